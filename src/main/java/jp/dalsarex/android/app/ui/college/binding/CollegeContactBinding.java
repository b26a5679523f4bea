/*
 * Declares the contact card binding: one text view and the contact to show, with setContact left
 * to the subclass. Its static factories inflate the contact layout and return the new binding,
 * unlike the other bindings here, which attach to an existing root.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.CollegeDetailContact;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeContactBinding extends ViewDataBinding {

    // views here
    public final TextView textView;

    // properties here
    protected CollegeDetailContact contact;

    protected CollegeContactBinding(Object _bindingComponent, View _root, int localFieldCount, TextView textView
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.textView = textView;
    }

    /**
     * Takes the same arguments as LayoutInflater.inflate; _attachToRoot decides whether the new
     * view is added to _root, and the binding is returned either way.
     */
    public static CollegeContactBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        return inflateWith(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeContactBinding inflateWith(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot, Object _bindingComponent) {
        // Casts the binding created for the contact layout id; the cast fails if that binding is
        // of another class.
        return (CollegeContactBinding) ViewDataBinding.inflateInternal(_inflater, CollegeLayoutIds.collegeContact, _root, _attachToRoot, _bindingComponent);
    }

    public abstract void setContact(CollegeDetailContact contact);
}
