/*
 * Shows the second step of a Content item: an image slider, the item's description1 text, a native
 * ad in a frame, and an interstitial ad that stands in front of the Next button. onViewCreated
 * starts both ad loads, reads the Content from the arguments and wires the button. The button
 * shows the interstitial when it is ready and otherwise navigates at once. The interstitial
 * listener navigates when the ad is clicked, hidden or fails to display, and startNextFragment
 * hands the same Content to Step2 in a Bundle.
 */
package com.ps2.eather.sx2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.models.SlideModel
import com.ps2.eather.sx2.databinding.FragmentStep1Binding
import com.ps2.eather.sx2.models.Content
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class Step1Fragment : Fragment() {
    private var _binding: FragmentStep1Binding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var contentModel: Content

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStep1Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views; the binding getter
        // throws until the next onCreateView.
        _binding = null
    }

    /**
     * Assigned in loadIntersAd on every onViewCreated; the Next button and the listener callbacks
     * read it, so it must be set before the button can be tapped.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIntersAd()
        loadNativeAd()
        // The ad loads above start first, but the navigating callbacks only follow a button tap,
        // which comes after this line has set contentModel. The cast throws if the argument is
        // missing.
        contentModel = arguments?.get("contentModel") as Content
        val imageList = ArrayList<SlideModel>() // Create image list
        for (i in 0 until contentModel.imgs.size) {
            imageList.add(SlideModel(contentModel.imgs[i]))
        }
        val imageSlider = view.findViewById<ImageSlider>(R.id.image_slider)
        imageSlider.setImageList(imageList)
        val text = view.findViewById<TextView>(R.id.txtStep1)
        text.text = contentModel.mainDescription
        view.findViewById<Button>(R.id.btnNextStep1).setOnClickListener {
            // An ad that is still loading or retrying does not hold the user back: the step
            // advances directly.
            if (interstitialAd.isReady)
                interstitialAd.showAd()
            else
                startNextFragment()
        }
    }

    fun startNextFragment() {
        val bundle = Bundle()
        bundle.putParcelable("contentModel", contentModel)
        val navController = NavHostFragment.findNavController(this@Step1Fragment)
        // Tapping the ad and then closing it both call this; only the first call leaves this step.
        if (navController.currentDestination?.id == R.id.Step1Fragment)
            navController.navigate(R.id.action_Step1Fragment_to_Step2Fragment, bundle)
    }

    private fun loadNativeAd() {
        var nativeAd: MaxAd? = null
        // view!! requires this to run from onViewCreated or later, once the fragment's view
        // exists.
        val frameLayout = view!!.findViewById<FrameLayout>(R.id.step1NativeAd)
        val loader = MaxNativeAdLoader(getString(R.string.ad_native), context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Each new ad replaces the last: the previous MaxAd is destroyed through the
                // loader before the new one is kept, and the frame is emptied so it holds a single
                // ad view.
                nativeAd?.let { loader.destroy(it) }
                nativeAd = ad
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
            }
        })
        loader.loadAd()
    }

    private fun loadIntersAd() {
        // Kept as a Double to feed pow directly.
        var retryAttempt = 0.0
        interstitialAd = MaxInterstitialAd(getString(R.string.ad_inters), activity)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                retryAttempt = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }

            override fun onAdHidden(ad: MaxAd?) {
                // Requests the next interstitial for a later tap, then leaves the step.
                interstitialAd.loadAd()
                startNextFragment()
            }

            override fun onAdClicked(ad: MaxAd?) {
                startNextFragment()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Trace: the first failure makes retryAttempt 1 and waits 2 s, the second 4 s, the
                // sixth 64 s; from the seventh on the exponent stays at 6, so 64 s. onAdLoaded
                // resets the count.
                retryAttempt++
                // Exponential backoff, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(6.0.coerceAtMost(retryAttempt)).toLong()
                )
                // Handler() binds to the calling thread's Looper, so the retry runs on the thread
                // that delivered this failure callback.
                Handler().postDelayed({ interstitialAd.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // A failed display still lets the user advance, and a new load is started in its
                // place.
                interstitialAd.loadAd()
                startNextFragment()
            }
        })
        interstitialAd.loadAd()
    }

}
