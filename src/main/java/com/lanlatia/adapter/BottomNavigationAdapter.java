/*
 * Binds a list of BottomNavigationModel entries to RecyclerView rows and forwards row taps to a
 * BottomNavigationCallBackListener. The list is held by reference, so changes the caller makes
 * show only after the adapter is notified.
 */
package com.lanlatia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatia.R;
import com.lanlatia.interfaces.BottomNavigationCallBackListener;
import com.lanlatia.model.BottomNavigationModel;

import java.util.ArrayList;

/**
 * One row per entry: its image above its name. A tap reports the entry's position.
 */
public class BottomNavigationAdapter extends RecyclerView.Adapter<BottomNavigationAdapter.ViewHolder> {
    private final ArrayList<BottomNavigationModel> list;
    private final BottomNavigationCallBackListener listener;

    public BottomNavigationAdapter(ArrayList<BottomNavigationModel> list, BottomNavigationCallBackListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bottom_navigation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImage() is a drawable resource id, passed straight to setImageResource.
        holder.imgNav.setImageResource(list.get(position).getImage());
        holder.tvNavName.setText(list.get(position).getName());
        // The position is read at click time through getAdapterPosition(), not taken from the
        // bound position, so it stays current after items move; while the row is being removed it
        // is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgNav;
        TextView tvNavName;

        ViewHolder(View itemView) {
            super(itemView);
            imgNav = itemView.findViewById(R.id.imgNav);
            tvNavName = itemView.findViewById(R.id.tvNavName);
        }
    }
}
