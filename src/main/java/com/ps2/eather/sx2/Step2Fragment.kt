/*
 * Shows the second step of a Content item as an image slider and its description1 text, with a
 * native ad in a frame and an interstitial ad before moving on. onViewCreated starts both ad
 * loads, reads the Content passed on by the first step and wires the Next button. The button shows
 * the interstitial if it is ready and otherwise navigates straight away. The listener's click,
 * hide and display-failure callbacks all call startNextFragment, which forwards the same Content
 * to Step3 in a Bundle.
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
import com.ps2.eather.sx2.databinding.FragmentStep2Binding
import com.ps2.eather.sx2.models.Content
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class Step2Fragment : Fragment() {
    private var _binding: FragmentStep2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var contentModel: Content

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStep2Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; a later onCreateView inflates a fresh binding.
        _binding = null
    }

    /**
     * Rebuilt by loadIntersAd each time the view is created; must exist before the Next button is
     * tapped.
     */
    lateinit var interstitialAd: MaxInterstitialAd
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIntersAd()
        loadNativeAd()
        // Navigation callbacks need contentModel, but they only fire after a button tap, which
        // follows this assignment. A missing argument makes the cast throw.
        contentModel = arguments?.get("contentModel") as Content
        val imageList = ArrayList<SlideModel>() // Create image list
        for (i in 0 until contentModel.imgs.size) {
            imageList.add(SlideModel(contentModel.imgs[i]))
        }
        val imageSlider = view.findViewById<ImageSlider>(R.id.image_slider2)
        imageSlider.setImageList(imageList)
        val text = view.findViewById<TextView>(R.id.txtStep2)
        text.text = contentModel.description1
        view.findViewById<Button>(R.id.btnNextStep2).setOnClickListener {
            // When no ad is loaded yet, the user moves on without waiting.
            if (interstitialAd.isReady)
                interstitialAd.showAd()
            else
                startNextFragment()
        }
    }

    fun startNextFragment() {
        val bundle = Bundle()
        bundle.putParcelable("contentModel", contentModel)
        val navController = NavHostFragment.findNavController(this@Step2Fragment)
        // Tapping the ad and then closing it both call this; only the first call leaves this step.
        if (navController.currentDestination?.id == R.id.Step2Fragment)
            navController.navigate(R.id.action_Step2Fragment_to_Step3Fragment, bundle)
    }

    private fun loadNativeAd() {
        var nativeAd: MaxAd? = null
        // Relies on the fragment's view already existing, so this is only called from
        // onViewCreated.
        val frameLayout = view!!.findViewById<FrameLayout>(R.id.step2NativeAd)
        val loader = MaxNativeAdLoader(getString(R.string.ad_native), context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Keeps at most one live native ad: the earlier MaxAd is destroyed via the loader,
                // and the frame is cleared before the new view is added.
                nativeAd?.let { loader.destroy(it) }
                nativeAd = ad
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
            }
        })
        loader.loadAd()
    }

    private fun loadIntersAd() {
        // Counts consecutive load failures; a Double so it feeds pow directly.
        var retryAttempt = 0.0
        interstitialAd = MaxInterstitialAd(getString(R.string.ad_inters), activity)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                retryAttempt = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }

            override fun onAdHidden(ad: MaxAd?) {
                // Starts loading the following interstitial, then moves to the next step.
                interstitialAd.loadAd()
                startNextFragment()
            }

            override fun onAdClicked(ad: MaxAd?) {
                startNextFragment()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Example: failures one to six wait 2, 4, 8, 16, 32 and 64 seconds; later failures
                // keep the exponent at 6, so 64 s each. A successful load puts the count back to
                // 0.
                retryAttempt++
                // Exponential backoff, capped at 2^6 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(6.0.coerceAtMost(retryAttempt)).toLong()
                )
                // The no-argument Handler uses the current thread's Looper, so the reload is
                // posted back to the callback's thread.
                Handler().postDelayed({ interstitialAd.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // Display failure does not trap the user: a fresh load starts and the step
                // advances anyway.
                interstitialAd.loadAd()
                startNextFragment()
            }
        })
        interstitialAd.loadAd()
    }

}
