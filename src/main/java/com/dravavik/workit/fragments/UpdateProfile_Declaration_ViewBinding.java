/*
 * Binds the declaration fragment's heading, pager and back image from its inflated layout, and
 * routes back-image clicks to pressBack with the clicked view. unbind clears those three fields
 * and detaches the listener. A second call throws IllegalStateException because target is already
 * null by then.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class UpdateProfile_Declaration_ViewBinding implements Unbinder {
    private UpdateProfile_Declaration target;

    /**
     * Keeps the back image apart from the fragment field so unbind can still reach it to detach
     * the listener after that field is nulled.
     */
    private View view2131363204;

    public UpdateProfile_Declaration_ViewBinding(final UpdateProfile_Declaration target, View source) {
        this.target = target;

        View view;
        target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
        target.viewPager_fragment = Utils.findRequiredViewAsType(source, R.id.viewPager_fragment, "field 'viewPager_fragment'", ViewPager.class);
        // Found once, then used both as the fragment's ImageView field and as the listener's view,
        // so the two cannot diverge.
        view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'pressBack'");
        target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
        view2131363204 = view;
        // Clicks are debounced across all such listeners, so a quick double tap triggers
        // backPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateProfile_Declaration target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_heading = null;
        target.viewPager_fragment = null;
        target.toolbar_backimg = null;

        // Uses the stored view rather than target.toolbar_backimg, which was nulled just above.
        view2131363204.setOnClickListener(null);
        view2131363204 = null;
    }
}
