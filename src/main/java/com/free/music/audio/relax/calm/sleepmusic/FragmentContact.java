/*
 * Shows a fixed list of sleep-music entries in a vertical RecyclerView. onCreate fills the static
 * contacts list. onCreateView, which the fragment framework calls after onCreate, inflates the
 * layout and hands that list to a ContactAdapter. Because the list is static, every instance of
 * this fragment shares it.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.Contact;
import common.ContactAdapter;

import java.util.ArrayList;

public class FragmentContact extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Null until the first onCreate runs, so a view created before then would give the adapter
     * null.
     */
    public static ArrayList contacts;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView=layoutInflater.inflate(R.layout.contact_fragment,viewGroup,false);
        recyclerView=rootView.findViewById(R.id.contact_recyclerview);

        // The adapter gets the list that the static field holds at this moment.
        ContactAdapter adaptor=new ContactAdapter(getContext(),contacts);
        // A LinearLayoutManager with default settings stacks the rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adaptor);
        return  rootView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every onCreate call replaces the static list with a new one. The adds below set the display
        // order.
        contacts = new ArrayList();
        contacts.add(new Contact("Forest Camping Sleep Sound", R.drawable.image1));
        contacts.add(new Contact("Full Moon Night With Calming", R.drawable.image2));
        contacts.add(new Contact("Natural Dream Night", R.drawable.image3));
        contacts.add(new Contact("Nature Sound For Better Sleep", R.drawable.image4));
        contacts.add(new Contact("Night Forest", R.drawable.image5));
        contacts.add(new Contact("Night Nature Beautiful Piano", R.drawable.image6));
        contacts.add(new Contact("Night Nature Sounds For Sleeping", R.drawable.image7));
        contacts.add(new Contact("Relax And Sleep", R.drawable.image8));
        contacts.add(new Contact("Relaxing Sleep Music With Nature", R.drawable.image9));
        contacts.add(new Contact("Sleep With Night Creatures Sound", R.drawable.image10));
        contacts.add(new Contact("Summer Night Relaxing Sleep", R.drawable.image11));
    }
}
