/*
 * Integer ids of the data-binding variables, one per name, numbered 0 to 21 in alphabetical order;
 * bindings use them in setVariable and notifyPropertyChanged to pick which variable is meant.
 */
package com.zs.duofu;

/**
 * Binding-variable ids of this module. The numbers match DataBinderMapperImpl.InnerBrLookup and the
 * literal ids used by the binding classes, view models and adapters.
 */
public class BR {
    /**
     * Id 0 is kept by the data-binding library for all properties: notifying it refreshes every
     * binding expression, so no variable takes this number.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int addressItemViewModel = 2;

    public static final int addressViewModel = 3;

    public static final int coinDetailItemViewModel = 4;

    public static final int homeItemViewModel = 5;

    public static final int homeViewModel = 6;

    public static final int inviteFriendItemViewModel = 7;

    public static final int inviteFriendViewModel = 8;

    public static final int itemViewModel = 9;

    public static final int newsItemViewModel = 10;

    public static final int orderItemViewModel = 11;

    public static final int orderViewModel = 12;

    public static final int personInfoViewModel = 13;

    public static final int shopItemViewModel = 14;

    public static final int shopViewModel = 15;

    public static final int taskItemViewModel = 16;

    /**
     * The shared name viewModel has one id, 17, for every layout that declares a variable of that
     * name.
     */
    public static final int viewModel = 17;

    public static final int watchTVMenuItemViewModel = 18;

    public static final int watchTVViewModel = 19;

    public static final int xmlyAlbumItemViewModel = 20;

    public static final int xmlyAlbumViewModel = 21;
}
