/*
 * Connects the wm_buildview layout to typed view references. inflate creates the view tree from
 * the layout resource, optionally adds it to a parent, and then hands it to bind. bind looks up
 * each required child by resource id, stops at the first one it cannot find, and builds the
 * binding only when all are present. The root view is stored twice, as rootView for getRoot and as
 * wmRootView, so both fields point at the same LinearLayout. Callers read the public final fields
 * after construction, and nothing in the class changes them.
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

public final class WmBuildviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same object as wmRootView.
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
    public final TextView timeTitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The root view itself rather than a child: bind casts the root it was given and passes it
     * here as well as to rootView.
     */
    @NonNull
    public final LinearLayout wmRootView;

    /**
     * Stores all eighteen references exactly as given, with no lookup and no checks; bind is the
     * path that ensures each child argument was actually found in the tree.
     */
    public WmBuildviewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressContentText,
            @NonNull LinearLayout addressLinear, @NonNull TextView addressTitleText, @NonNull TextView dateText,
            @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear, @NonNull TextView nrTitleText,
            @NonNull TextView qyContentText, @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
            @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear, @NonNull TextView remarkTitleText,
            @NonNull LinearLayout timeLinear, @NonNull TextView timeTitleText, @NonNull TextView titleText,
            @NonNull LinearLayout wmRootView) {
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
        this.timeTitleText = timeTitleText;
        this.titleText = titleText;
        this.wmRootView = wmRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates wm_buildview with parent passed to inflate but attach set to false, so the root's
     * layout parameters are resolved against parent without attaching it. When attachToParent is
     * true, the root is added afterwards, so a null parent in that case fails at addView.
     */
    @NonNull
    public static WmBuildviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_buildview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree whose root is rootView. Each required child is
     * found by id among rootView's descendants. The first null result breaks out of the labeled
     * block, and id still holds the id whose lookup failed.
     */
    @NonNull
    public static WmBuildviewBinding bind(@NonNull View rootView) {
        // Declared outside the block so the failure path after it can report which lookup broke.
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

            id = R.id.timeLinear;
            LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
            if (timeLinear == null) {
                break missingId;
            }

            // This lookup exists only in this layout's binding; the duty record binding has no
            // timeTitleText field.
            id = R.id.timeTitleText;
            TextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (timeTitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A cast of the root itself, not a lookup; a root that is not a LinearLayout throws
            // ClassCastException here rather than reaching the missing-id path.
            LinearLayout wmRootView = (LinearLayout) rootView;

            // Reached only when all sixteen lookups returned non-null views.
            return new WmBuildviewBinding((LinearLayout) rootView, addressContentText, addressLinear, addressTitleText,
                    dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear, qyTitleText,
                    remarkContentText, remarkLinear, remarkTitleText, timeLinear, timeTitleText, titleText, wmRootView);
        }
        // Turns the numeric id into its resource name for the message. For example, if dateText is
        // the first missing view, the name takes the package:id/dateText form.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing required view with NullPointerException and names only the first
        // missing id in lookup order, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
