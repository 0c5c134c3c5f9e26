/*
 * Connects the activity_notice layout's tab strip and view pager to typed fields. Binding is
 * entered through the static inflate or bind methods. bind() checks the root tag, and the
 * constructor fetches the root and both views once through the id-to-slot table. No data variables
 * are held, so the dirty flag only records whether the initial empty pass is still pending.
 */
package com.evdevex.ershoufang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.evdevex.ershoufang.R;

public class ActivityNoticeBinding extends ViewDataBinding {
	
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root, so the two ids take slots 1 and 2 and the array passed to
		// mapBindings has length 3.
		sViewsWithIds.put(R.id.ctl_layout, 1);
		sViewsWithIds.put(R.id.notice_vp, 2);
	}
	
	// views
	@NonNull
	public final CommonTabLayout ctlLayout;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final ViewPager noticeVp;
	// dirty flag
	private long mDirtyFlags = -1L;

	public ActivityNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Fills the slots in one walk of the tree. Raising an id's slot number requires raising
		// this count as well.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.ctlLayout = (CommonTabLayout) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root's layout tag after bind() has checked it, so binding the same view again
		// fails that check.
		this.mboundView0.setTag(null);
		this.noticeVp = (ViewPager) bindings[2];
		setRootTag(root);
		// Sets the dirty flag and schedules the first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// With no variables, any id is reported as handled and nothing is stored.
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
			// The flag is read and reset under the same lock invalidateAll uses, so a request
			// arriving during the pass is kept for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@NonNull
	public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then runs the tag check in bind().
		return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityNoticeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root carrying the activity_notice tag is accepted. Anything else throws with the
		// tag that was found.
		if (!"layout/activity_notice_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityNoticeBinding(bindingComponent, view);
	}
}
