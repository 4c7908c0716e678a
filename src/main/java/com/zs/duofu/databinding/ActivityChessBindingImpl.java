/*
 * Concrete binding for activity_chess. Its only data-driven view is the back row, wired to the
 * view model's backOnClickCommand. Setting the view model ORs bit 0x2 into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, and re-reads
 * the command only when bit 0x2 or 0x4 is set. The list, refresh layout and title are exposed but
 * not bound here. No observable fields are registered, so onFieldChange always returns false.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.adapter.ChesssVideoAdapter;
import com.zs.duofu.viewmodel.ChessVideoViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChessBindingImpl extends ActivityChessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The title, refresh layout and list are found by id, into slots 2, 3 and 4. Slot 0 is the
    // root and slot 1 is the back row.
    sViewsWithIds.put(R.id.rv_title, 2);
    sViewsWithIds.put(R.id.video_refresh, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the bindings array length, covering indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing observable is registered, which matches
    // onFieldChange.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.llBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, which is inside the 0x6 mask, so the first pass binds the back command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 selects the adapter and id 17 the view model. Every other id returns false, and a wrong
    // object type makes the cast throw.
    if (1 == variableId) {
      setAdapter((com.zs.duofu.adapter.ChesssVideoAdapter) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.zs.duofu.viewmodel.ChessVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable ChesssVideoAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  public void setViewModel(@Nullable ChessVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model dirty. The next pass picks it up through the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared while holding the lock. Bits set by a concurrent setter
    // survive for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
    com.zs.duofu.viewmodel.ChessVideoViewModel viewModel = mViewModel;

    // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the command is
    // read. A null view model leaves it null, and that null is still passed on.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.backOnClickCommand
          backOnClickCommand = viewModel.backOnClickCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The final false argument is passed unchanged to ViewAdapter.onClickCommand, as in the
      // other bindings.
      ViewAdapter.onClickCommand(this.llBack, backOnClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
