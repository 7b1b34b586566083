/*
 * Shows the step 3 text of the Content passed in the fragment's arguments, and starts a
 * DownloadFile task with its fileUrl on every tap of the button. onCreateView has to run first,
 * because binding throws while _binding is still null. onViewCreated then reads the arguments and
 * wires up the views.
 */
package com.ps2.eather.sx2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ps2.eather.sx2.databinding.FragmentStep3Binding
import com.ps2.eather.sx2.models.Content

/**
 * Third step screen: shows the Content's description2 and downloads its file into the app's files
 * directory.
 */
class Step3Fragment : Fragment() {
    private var _binding: FragmentStep3Binding? = null
    private val binding get() = _binding!!
    private lateinit var contentModel: Content

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment adds the returned view to the container
        // itself.
        _binding = FragmentStep3Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the cast fails with an exception.
        // "contentModel" is the key that ContentAdapter and the tests' open helper use.
        contentModel = arguments?.get("contentModel") as Content
        // Looked up on the view, because FragmentStep3Binding exposes only its root.
        val text = view.findViewById<TextView>(R.id.txtStep3)
        text.text = contentModel.description2
        view.findViewById<Button>(R.id.btnStep3Download).setOnClickListener {
            DownloadFile(context).execute(contentModel.fileUrl)
        }
    }
}
