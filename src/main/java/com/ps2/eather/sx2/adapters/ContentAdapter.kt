/*
 * Binds each Content to a content_item row. The title goes into the text view, and Glide loads the
 * image URL, showing a loading drawable first and an error drawable if the load fails. A tap puts
 * that Content as a Parcelable under "contentModel" and follows the step 1 action through the
 * NavController of the fragment it was given. A null list gives zero rows.
 */
package com.ps2.eather.sx2.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ps2.eather.sx2.R
import com.ps2.eather.sx2.models.Content

/** Lists the guides; a tap on a row opens its step 1 through the given fragment's navigation. */
class ContentAdapter(private val data: List<Content>?, private val fragment: Fragment) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtContentItem: TextView = view.findViewById(R.id.txtContentItem)
        val imgContentItem: ImageView = view.findViewById(R.id.imgContentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.content_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion is never reached with null data, because getItemCount then
        // returns 0 and no position is bound.
        val content = data!![position]
        holder.txtContentItem.text = content.title
        // Glide.with(fragment) ties the load to the fragment's lifecycle.
        Glide.with(fragment).load(content.image)
            .placeholder(R.drawable.ic_loading)
            .error(R.drawable.ic_error)
            .into(holder.imgContentItem)
        // A recycled holder gets a new listener on each bind, so a tap always sends the Content
        // now shown.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("contentModel", content)
            // The fragment must be inside a NavHost, and its current destination must own this
            // action, or navigate throws.
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_FirstFragment_to_Step1Fragment, bundle)
        }
    }

    override fun getItemCount() = data?.size ?: 0
}
