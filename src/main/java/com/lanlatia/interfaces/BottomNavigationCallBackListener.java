/*
 * Receives the adapter position of a row tapped in BottomNavigationAdapter.
 */
package com.lanlatia.interfaces;

public interface BottomNavigationCallBackListener {

    void onItemClick(int position);
}
