/*
 * Links ContactsFragment's fields to the views of its inflated layout and sends clicks on five
 * rows to the fragment's onClick. The constructor looks up each view by id, checks its type and
 * assigns it to the fragment, and it keeps the five clickable views so that unbind can later
 * detach their listeners. unbind clears the target reference first, then nulls each field and
 * removes each listener, so a second call finds target null and throws. The fragment gets an
 * instance from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.cylario.sdhzz.contacts.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ContactsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value marks the bindings as
     * already cleared.
     */
    private ContactsFragment target;

    /**
     * The five clickable rows are kept here rather than read back from the fragment, because
     * unbind nulls the fragment's fields before it removes these listeners.
     */
    private View viewRelContactPhone;
    private View viewRelContactRiver;
    private View viewRelContactAllProvince;
    private View viewRelContactOffen;
    private View viewRelRongMessage;

    public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
        this.target = target;

        // Reused for each clickable row: the view is found as a plain View, then cast, so the same
        // object can be stored both on the fragment and in a field of this class.
        View view;
        // findRequiredViewAsType throws an exception naming the field if the layout lacks the id
        // or the view has a different type, so a layout change shows up at bind time rather than
        // as a null later.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_contact_phone, "field 'relContactPhone' and method 'onClick'");
        target.relContactPhone = Utils.castView(view, R.id.rel_contact_phone, "field 'relContactPhone'", RelativeLayout.class);
        viewRelContactPhone = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, then passes
        // the view to the fragment's shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIconHllxr = Utils.findRequiredViewAsType(source, R.id.iv_icon_hllxr, "field 'ivIconHllxr'", ImageView.class);
        target.tvContactRiver = Utils.findRequiredViewAsType(source, R.id.tv_contact_river, "field 'tvContactRiver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_contact_river, "field 'relContactRiver' and method 'onClick'");
        target.relContactRiver = Utils.castView(view, R.id.rel_contact_river, "field 'relContactRiver'", RelativeLayout.class);
        viewRelContactRiver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIconSd = Utils.findRequiredViewAsType(source, R.id.iv_icon_sd, "field 'ivIconSd'", ImageView.class);
        target.tvContactAllProvince = Utils.findRequiredViewAsType(source, R.id.tv_contact_all_province, "field 'tvContactAllProvince'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_contact_all_province, "field 'relContactAllProvince' and method 'onClick'");
        target.relContactAllProvince = Utils.castView(view, R.id.rel_contact_all_province, "field 'relContactAllProvince'", RelativeLayout.class);
        viewRelContactAllProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIconCylxr = Utils.findRequiredViewAsType(source, R.id.iv_icon_cylxr, "field 'ivIconCylxr'", ImageView.class);
        target.tvContactOffen = Utils.findRequiredViewAsType(source, R.id.tv_contact_offen, "field 'tvContactOffen'", TextView.class);
        // viewOffen is declared as a plain View, so it needs no type check or cast.
        target.viewOffen = Utils.findRequiredView(source, R.id.view_offen, "field 'viewOffen'");
        view = Utils.findRequiredView(source, R.id.rel_contact_offen, "field 'relContactOffen' and method 'onClick'");
        target.relContactOffen = Utils.castView(view, R.id.rel_contact_offen, "field 'relContactOffen'", RelativeLayout.class);
        viewRelContactOffen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
        target.relContactOffenContent = Utils.findRequiredViewAsType(source, R.id.rel_contact_offen_content, "field 'relContactOffenContent'", RelativeLayout.class);
        // The pull-to-refresh frame and the icon and text fields are only assigned; they get no
        // listener here.
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.ivIconHh = Utils.findRequiredViewAsType(source, R.id.iv_icon_hh, "field 'ivIconHh'", ImageView.class);
        target.tvContactHh = Utils.findRequiredViewAsType(source, R.id.tv_contact_hh, "field 'tvContactHh'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_rong_message, "field 'relRongMessage' and method 'onClick'");
        target.relRongMessage = Utils.castView(view, R.id.rel_rong_message, "field 'relRongMessage'", RelativeLayout.class);
        viewRelRongMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ContactsFragment target = this.target;
        // Stops a second unbind, which would otherwise null the fields of a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the check above trips on any later call.
        this.target = null;

        // Nulling these lets the fragment drop the destroyed view hierarchy, so any fragment code
        // that runs afterwards must check for null, as setMsgCount does.
        target.xheader = null;
        target.ivIcon = null;
        target.tvContactPhone = null;
        target.relContactPhone = null;
        target.ivIconHllxr = null;
        target.tvContactRiver = null;
        target.relContactRiver = null;
        target.ivIconSd = null;
        target.tvContactAllProvince = null;
        target.relContactAllProvince = null;
        target.ivIconCylxr = null;
        target.tvContactOffen = null;
        target.viewOffen = null;
        target.relContactOffen = null;
        target.mylistview = null;
        target.relContactOffenContent = null;
        target.storeHousePtrFrame = null;
        target.ivIconHh = null;
        target.tvContactHh = null;
        target.tip = null;
        target.relRongMessage = null;

        // Removing each listener detaches from the view the anonymous listener that holds the
        // fragment.
        viewRelContactPhone.setOnClickListener(null);
        viewRelContactPhone = null;
        viewRelContactRiver.setOnClickListener(null);
        viewRelContactRiver = null;
        viewRelContactAllProvince.setOnClickListener(null);
        viewRelContactAllProvince = null;
        viewRelContactOffen.setOnClickListener(null);
        viewRelContactOffen = null;
        viewRelRongMessage.setOnClickListener(null);
        viewRelRongMessage = null;
    }
}
