/*
 * Binds the wm_dutyrecordview layout to typed fields. inflate builds the tree from the resource
 * and delegates to bind, which resolves fifteen required children by id in a fixed order. The
 * binding is built only if every one of them is present. The fields match those of the build view
 * binding, except that there is no timeTitleText. The root LinearLayout is held in both rootView
 * and wmRootView, which bind sets to the same object.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class WmDutyrecordviewBinding implements ViewBinding {
    /**
     * What getRoot returns; it is the same instance as wmRootView when the binding is built
     * through bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressContentText;

    @NonNull
    public final LinearLayout addressLinear;

    @NonNull
    public final TextView addressTitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nrContentText;

    @NonNull
    public final LinearLayout nrLinear;

    @NonNull
    public final TextView nrTitleText;

    @NonNull
    public final TextView qyContentText;

    @NonNull
    public final LinearLayout qyLinear;

    @NonNull
    public final TextView qyTitleText;

    @NonNull
    public final TextView remarkContentText;

    @NonNull
    public final LinearLayout remarkLinear;

    @NonNull
    public final TextView remarkTitleText;

    @NonNull
    public final LinearLayout timeLinear;

    @NonNull
    public final TextView titleText;

    /**
     * Not found by id: bind fills it with the cast root view it was passed.
     */
    @NonNull
    public final LinearLayout wmRootView;

    /**
     * Assigns the seventeen arguments directly with no null or identity checks, so views taken
     * from other trees would be accepted if a caller skips bind.
     */
    public WmDutyrecordviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
            @NonNull TextView addressTitleText, @NonNull TextView dateText,
            @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
            @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
            @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
            @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
            @NonNull TextView remarkTitleText, @NonNull LinearLayout timeLinear,
            @NonNull TextView titleText, @NonNull LinearLayout wmRootView) {
        this.rootView = rootView;
        this.addressContentText = addressContentText;
        this.addressLinear = addressLinear;
        this.addressTitleText = addressTitleText;
        this.dateText = dateText;
        this.nrContentText = nrContentText;
        this.nrLinear = nrLinear;
        this.nrTitleText = nrTitleText;
        this.qyContentText = qyContentText;
        this.qyLinear = qyLinear;
        this.qyTitleText = qyTitleText;
        this.remarkContentText = remarkContentText;
        this.remarkLinear = remarkLinear;
        this.remarkTitleText = remarkTitleText;
        this.timeLinear = timeLinear;
        this.titleText = titleText;
        this.wmRootView = wmRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates wm_dutyrecordview against parent without attaching, so the root gets its layout
     * parameters from parent. It is attached with addView only when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static WmDutyrecordviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_dutyrecordview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child beneath rootView. A null lookup exits the labeled block early and leaves
     * id set to the failing resource id for the error below.
     */
    @NonNull
    public static WmDutyrecordviewBinding bind(@NonNull View rootView) {
        // Declared before the block so its last value survives the break.
        int id;
        missingId: {
            id = R.id.addressContentText;
            TextView addressContentText = ViewBindings.findChildViewById(rootView, id);
            if (addressContentText == null) {
                break missingId;
            }

            id = R.id.addressLinear;
            LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
            if (addressLinear == null) {
                break missingId;
            }

            id = R.id.addressTitleText;
            TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.nrContentText;
            TextView nrContentText = ViewBindings.findChildViewById(rootView, id);
            if (nrContentText == null) {
                break missingId;
            }

            id = R.id.nrLinear;
            LinearLayout nrLinear = ViewBindings.findChildViewById(rootView, id);
            if (nrLinear == null) {
                break missingId;
            }

            id = R.id.nrTitleText;
            TextView nrTitleText = ViewBindings.findChildViewById(rootView, id);
            if (nrTitleText == null) {
                break missingId;
            }

            id = R.id.qyContentText;
            TextView qyContentText = ViewBindings.findChildViewById(rootView, id);
            if (qyContentText == null) {
                break missingId;
            }

            id = R.id.qyLinear;
            LinearLayout qyLinear = ViewBindings.findChildViewById(rootView, id);
            if (qyLinear == null) {
                break missingId;
            }

            id = R.id.qyTitleText;
            TextView qyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (qyTitleText == null) {
                break missingId;
            }

            id = R.id.remarkContentText;
            TextView remarkContentText = ViewBindings.findChildViewById(rootView, id);
            if (remarkContentText == null) {
                break missingId;
            }

            id = R.id.remarkLinear;
            LinearLayout remarkLinear = ViewBindings.findChildViewById(rootView, id);
            if (remarkLinear == null) {
                break missingId;
            }

            id = R.id.remarkTitleText;
            TextView remarkTitleText = ViewBindings.findChildViewById(rootView, id);
            if (remarkTitleText == null) {
                break missingId;
            }

            // timeLinear is the last container looked up; unlike in the build view binding, no
            // timeTitleText lookup follows it.
            id = R.id.timeLinear;
            LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
            if (timeLinear == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout; this case is
            // not reported as a missing id.
            LinearLayout wmRootView = (LinearLayout) rootView;

            // Reached only after all fifteen lookups succeed; rootView is cast again for the first
            // argument.
            return new WmDutyrecordviewBinding((LinearLayout) rootView, addressContentText,
                    addressLinear, addressTitleText, dateText, nrContentText, nrLinear,
                    nrTitleText, qyContentText, qyLinear, qyTitleText, remarkContentText,
                    remarkLinear, remarkTitleText, timeLinear, titleText, wmRootView);
        }
        // Converts id to its full resource name so the message identifies the view. For example,
        // with addressLinear absent, the message ends in its package:id/addressLinear name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
