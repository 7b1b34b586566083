/*
 * Shows content fetched from the API in a RecyclerView and a native ad in its own container.
 * onViewCreated starts both. getData runs the request in the view lifecycle's scope and builds the
 * adapter on the main thread once a successful response arrives. loadNativeAd keeps one ad on
 * screen and swaps in each newly loaded ad. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ps2.eather.sx2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ps2.eather.sx2.adapters.ContentAdapter
import com.ps2.eather.sx2.api.ApiServiceBuilder
import com.ps2.eather.sx2.api.DataApi
import com.ps2.eather.sx2.databinding.FragmentFirstBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFragment : Fragment() {

    private var _binding: FragmentFirstBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        loadNativeAd()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun loadNativeAd() {
        // Captured by the listener to remember the last loaded ad, so the loader destroys that one
        // before a newer ad replaces it.
        var nativeAd: MaxAd? = null
        val adContainer = view!!.findViewById<FrameLayout>(R.id.mainNativeAd)
        val loader = MaxNativeAdLoader(getString(R.string.ad_native), context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
                nativeAd?.let { loader.destroy(it) }
                nativeAd = maxAd
                // Emptied first so the container holds only the newest ad view.
                adContainer.removeAllViews()
                adContainer.addView(maxNativeAdView)
            }
        })
        loader.loadAd()
    }


    private fun getData() {
        val api = ApiServiceBuilder.getInstance().create(DataApi::class.java)
        // Starts once the view's lifecycle reaches CREATED; cancelled, with the launch below, when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                val response = api.getData()
                if (response.isSuccessful) {
                    // Only a successful response fills the list; other status codes leave it empty
                    // and log nothing.
                    launch(Dispatchers.Main) {
                        // Null when the body is missing, and passed to the adapter as it is.
                        val data = response.body()?.content
                        Log.d("MYTAG", "success")
                        // The navigation host fragment is looked up through the fragment manager
                        // and handed to the adapter.
                        val navHostFragment = fragmentManager!!.findFragmentById(R.id.nav_host_fragment_content_main)!!
                        val adapter = ContentAdapter(data, navHostFragment)
                        view!!.findViewById<RecyclerView>(R.id.mainRecycler).adapter = adapter
                        view!!.findViewById<RecyclerView>(R.id.mainRecycler).layoutManager = LinearLayoutManager(context)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or the response handling is logged, and the list
                // is left unchanged.
                Log.d("MYTAG", "Error")
                e.localizedMessage?.let { error ->
                    Log.e("Error", error)
                }
            }
        }
    }
}
