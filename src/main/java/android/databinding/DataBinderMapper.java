package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil creates. It hands every call to a DataBinderMapperImpl, made on
 * first use; the Impl extends this class and overrides all four calls, so it never makes one of
 * its own.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  private DataBinderMapperImpl mImpl;

  public DataBinderMapper() {
  }

  private DataBinderMapperImpl impl() {
    if (mImpl == null) {
      mImpl = new DataBinderMapperImpl();
    }
    return mImpl;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return impl().getDataBinder(bindingComponent, view, layoutId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return impl().getDataBinder(bindingComponent, views, layoutId);
  }

  public int getLayoutId(String tag) {
    return impl().getLayoutId(tag);
  }

  public String convertBrIdToString(int id) {
    return impl().convertBrIdToString(id);
  }
}
