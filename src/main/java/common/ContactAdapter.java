/*
 * Binds a list of Contact entries to rows inflated from item_contact. onCreateViewHolder inflates
 * a row and keeps its title and picture views in a ViewHolder, and onBindViewHolder fills them for
 * one position and sets a click listener that starts DialogContact for that entry. The list is
 * kept by reference, not copied, so its current size and order are what the RecyclerView shows.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.music.audio.relax.calm.sleepmusic.DialogContact;
import com.free.music.audio.relax.calm.sleepmusic.R;

import java.util.List;

/**
 * Shows each track in a row. A tap opens the player for it with the "name" and "photo" extras
 * that DialogContact reads.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    public final Context context;
    public final List<Contact> contacts;

    public ContactAdapter(Context context, List<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the row's layout parameters be resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final Contact contact = contacts.get(position);
        holder.name.setText(contact.name);
        holder.image.setImageResource(contact.photo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DialogContact.class);
                intent.putExtra("name", contact.name);
                // The picture id travels as a String, so the receiving screen has to parse it back
                // into a resource id.
                intent.putExtra("photo", String.valueOf(contact.photo));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_contact);
            image = itemView.findViewById(R.id.img_contact);
        }
    }
}
