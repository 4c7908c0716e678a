/*
 * Callbacks for adding an address, refreshing the list and showing the chooser spinner.
 */
package com.zs.duofu.listener;

//选择地址
public interface ChooseAddressListener {

    void addNewAddress();

    void refreshAddressList();

    void showAddressChooseSpinner();
}
