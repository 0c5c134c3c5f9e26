/*
 * Connects the views of the activity_my_released_house layout to typed fields: a refresh
 * container, a loading view, a list, a floating button, and an edit bar with a check box and two
 * text actions. Callers reach it through the static inflate or bind methods. bind() checks the
 * root tag before calling the constructor, which looks each view up once through the id-to-slot
 * table and caches it. No data variables are held, so the dirty flag only records whether the
 * initial empty binding pass is still pending.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyReleasedHouseBinding extends ViewDataBinding {
	
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each layout id maps to a slot in the array built by mapBindings. Slot 0 is the root, so
		// these ids take slots 1 to 8 and the count passed in the constructor is 9.
		sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
		sViewsWithIds.put(R.id.myloading_view, 2);
		sViewsWithIds.put(R.id.my_released_recycler_view, 3);
		sViewsWithIds.put(R.id.fab_released_house, 4);
		sViewsWithIds.put(R.id.rl_edit, 5);
		sViewsWithIds.put(R.id.cb_global_edit, 6);
		sViewsWithIds.put(R.id.tv_delete, 7);
		sViewsWithIds.put(R.id.tv_close, 8);
	}
	
	// views
	@NonNull
	public final CheckBox cbGlobalEdit;
	@NonNull
	public final FloatingActionButton fabReleasedHouse;
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final RecyclerView myReleasedRecyclerView;
	@NonNull
	public final MyLoadingLayoutView myloadingView;
	@NonNull
	public final RelativeLayout rlEdit;
	@NonNull
	public final SmartRefreshLayout swipeRefreshLayout;
	@NonNull
	public final TextView tvClose;
	@NonNull
	public final TextView tvDelete;
	// dirty flag
	private long mDirtyFlags = -1L;

	public ActivityMyReleasedHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Walks the view tree once and puts each listed view in its slot, with the root in slot 0.
		// The count must stay one more than the highest slot, or a cast below reads outside the
		// array.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.cbGlobalEdit = (CheckBox) bindings[6];
		this.fabReleasedHouse = (FloatingActionButton) bindings[4];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// The root's layout tag has already been checked by bind(), so it is cleared here. A
		// second bind() on the same view would then fail the tag check.
		this.mboundView0.setTag(null);
		this.myReleasedRecyclerView = (RecyclerView) bindings[3];
		this.myloadingView = (MyLoadingLayoutView) bindings[2];
		this.rlEdit = (RelativeLayout) bindings[5];
		this.swipeRefreshLayout = (SmartRefreshLayout) bindings[1];
		this.tvClose = (TextView) bindings[8];
		this.tvDelete = (TextView) bindings[7];
		// Stores this binding on the root view, so the binding can be looked up from the view
		// later.
		setRootTag(root);
		// Marks the binding dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the only flag this layout uses. Any nonzero value counts as a pending
			// rebind in hasPendingBindings.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables are held, so every id is reported as handled and nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and reset in one locked step, shared with invalidateAll. A
			// request made while this pass runs therefore stays recorded for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
		// binding.
		return (ActivityMyReleasedHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_released_house, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no layout params from a container. It is then
		// bound through the tag check in bind().
		return bind(inflater.inflate(R.layout.activity_my_released_house, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyReleasedHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag. A view from another layout, or one already bound,
		// fails here, and the message shows the tag that was found.
		if (!"layout/activity_my_released_house_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMyReleasedHouseBinding(bindingComponent, view);
	}
}
