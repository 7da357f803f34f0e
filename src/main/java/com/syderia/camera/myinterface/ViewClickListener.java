/*
 * Callback that passes an int position from a view to its listener.
 */
package com.syderia.camera.myinterface;

public interface ViewClickListener {
    public void onViewClick(int position);
}
