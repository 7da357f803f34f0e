// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served at any
// version here): the generated bindings' common face.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
