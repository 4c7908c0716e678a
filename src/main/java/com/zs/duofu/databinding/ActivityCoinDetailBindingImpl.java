/*
 * Keeps the coin detail screen's views in step with a CoinDetailViewModel and a CoinDetailAdapter
 * through Android data binding. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the view-model fields whose bits are set, and pushes the values into the
 * views. Four observables of the view model are registered as local fields 0 to 3, so their
 * changes come back through onFieldChange. Bit 0x40 marks a full refresh and is the only bit that
 * installs the RecyclerView's linear layout manager.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.duofu.R;

public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 13 in the array built by
        // mapBindings; slot 0 is the root and slots 1 to 9 are the bound views cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.h5_title_tv, 11);
        sViewsWithIds.put(R.id.tv_coin_name, 12);
        sViewsWithIds.put(R.id.cut_off_line, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final android.widget.TextView boundTextView;

    /**
     * Pending-change bits: 0x1 observable list, 0x2 no-more-data visibility, 0x4 visibility field,
     * 0x8 data field, 0x10 adapter, 0x20 view model, 0x40 full refresh. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoinDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the binding array, one slot for each indexed view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields handled in onFieldChange; each slot number
        // cast here must agree with sViewsWithIds and with the slots used below.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Each view's tag is reset to null once the view has been found and stored.
        this.llBack.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Slot 9 has no field in the superclass, so it is kept here; its visibility follows
        // noMoreDataVisibility.
        this.boundTextView = (android.widget.TextView) bindings[9];
        this.boundTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.todayAdGainDetailTV.setTag(null);
        this.tvAchieveNum.setTag(null);
        this.tvCoinNum.setTag(null);
        this.tvSkipToShop.setTag(null);
        this.tvUsedNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Every mask tested in executeBindings
            // includes 0x40, so this one bit recomputes every expression.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the span between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 and 17 are the variable ids for the adapter and the view model; any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.CoinDetailAdapter) variable);
        } else if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.CoinDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zs.duofu.adapter.CoinDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Only bit 0x10 is set, so the next pass redoes just the RecyclerView adapter
            // expressions under mask 0x71.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.CoinDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every view-model mask except the layout-manager one, so a new view
            // model rereads the commands, list, visibility and data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 list, 1
        // noMoreDataVisibility, 2 visibility, 3 data. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.CoinDetailItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelNoMoreDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelData((androidx.databinding.ObservableField<com.zs.duofu.data.entity.AccountSumEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.CoinDetailItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 is the observable's notification that everything changed; other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoMoreDataVisibility(androidx.databinding.ObservableInt ViewModelNoMoreDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.zs.duofu.data.entity.AccountSumEntity> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataGetExpenditure = null;
        java.lang.String viewModelDataGetGainnum = null;
        androidx.databinding.ObservableInt viewModelNoMoreDataVisibility = null;
        java.lang.Integer viewModelVisibilityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.zs.duofu.viewmodel.CoinDetailViewModel viewModel = mViewModel;
        com.zs.duofu.adapter.CoinDetailAdapter adapter = mAdapter;
        androidx.databinding.ObservableList viewModelObservableList = null;
        int viewModelNoMoreDataVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibility = null;
        com.zs.duofu.data.entity.AccountSumEntity viewModelDataGet = null;
        int viewModelVisibilityVisibilityViewGon = 0;
        java.lang.String viewModelDataGetCoin = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.AccountSumEntity> viewModelData = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipToShop = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x7f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model every value stays null or 0, which unbinds the click and
                // refresh commands and clears the texts.
                if (viewModel != null) {
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelSkipToShop = viewModel.skipToShop;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering even a null list removes any listener left on a previous list, so
                // changes to an old view model's list no longer mark this binding dirty.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelNoMoreDataVisibility = viewModel.noMoreDataVisibility;
                }
                updateRegistration(1, viewModelNoMoreDataVisibility);
                if (viewModelNoMoreDataVisibility != null) {
                    viewModelNoMoreDataVisibilityGet = viewModelNoMoreDataVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.visibility;
                }
                updateRegistration(2, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
                // safeUnbox turns a null Integer into 0, which setVisibility reads as
                // View.VISIBLE; for example, an unset visibility field leaves todayAdGainDetailTV
                // shown.
                viewModelVisibilityVisibilityViewGon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelData = viewModel.data;
                }
                updateRegistration(3, viewModelData);
                if (viewModelData != null) {
                    viewModelDataGet = viewModelData.get();
                }
                // If the data field holds null, the three strings stay null and the three count
                // text views are given null text.
                if (viewModelDataGet != null) {
                    viewModelDataGetExpenditure = viewModelDataGet.getExpenditure();
                    viewModelDataGetCoin = viewModelDataGet.getCoin();
                    viewModelDataGetGainnum = viewModelDataGet.getGainnum();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.OnLoadMore(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.onRefresh(this.smartRefreshLayout, viewModelOnRefreshCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSkipToShop, viewModelSkipToShop, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.boundTextView.setVisibility(viewModelNoMoreDataVisibilityGet);
        }
        // Only a full refresh sets the layout manager, so it is installed after construction or
        // invalidateAll and not on each list or adapter change.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Item binding, list and adapter go in together, so a change to any of the three
            // redoes the whole adapter setup; item ids and the view-holder factory are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.todayAdGainDetailTV.setVisibility(viewModelVisibilityVisibilityViewGon);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchieveNum, viewModelDataGetGainnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinNum, viewModelDataGetCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedNum, viewModelDataGetExpenditure);
        }
    }
}
