/*
 * Makes radio buttons toggle. The group's tag stores the tagPos of the checked button, a second
 * tap on that position clears both the check and the tag, and any other tap checks the tapped
 * button.
 */
package com.syderia.camera.dialog;

import android.view.View;
import android.widget.RadioGroup;

class RadioGroupClickListener implements View.OnClickListener {
    RadioGroup radioGroup;
    int tagPos;
    MyBaseDialog owner;
    @Override
    public void onClick(View v) {
        Integer save = (Integer) radioGroup.getTag();
        if (save == null) {
            radioGroup.clearCheck();
            radioGroup.check(v.getId());
            radioGroup.setTag(tagPos);
        } else {
            // The Integer is unboxed here, so values are compared, not references.
            if (save == tagPos) {
                radioGroup.clearCheck();
                radioGroup.setTag(null);
            } else {
                radioGroup.check(v.getId());
                radioGroup.setTag(tagPos);
            }
        }
    }

}
