/*
 * Displays one vegetable page, chosen by the index the pager passes in: its name, its picture and
 * a banner ad. newInstance stores the index in the arguments bundle, and onCreate reads it back.
 * onCreateView then inflates the layout and fills it through initViews.
 */
package com.sollera.kidsadvancelearning.vegetables;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollera.kidsadvancelearning.AppStringConstant;
import com.sollera.kidsadvancelearning.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class VegetablesFragment extends Fragment implements AppStringConstant {
    private int position = 0;
    private ImageView imageView;

    /**
     * These names and the drawables below are parallel arrays of 32 entries each, indexed by the
     * page position.
     */
    public String[] imageName = {
            "Artichoke", "Asparagus", "Aubergine", "Beansprout", "Bell Papper", "Broccoli", "Brussel Sprouts", "cabbage",
            "Cauliflower", "Celery", "Chilli", "Cilantro", "Corn", "Courgette", "Cress", "Cucumber", "Garlic", "Ginger",
            "Green Bean", "Mint", "Mushroom", "Onion", "Potato", "Pumpkin", "Radish", "Rosemary", "Salad", "Snow Pea", "Spinach",
            "Sugar Beet", "Tomato", "Turnip"
    };
    public Integer[] imageList = {
            R.drawable.artichoke, R.drawable.asparagus, R.drawable.aubergine, R.drawable.beansprout, R.drawable.bell_papper,
            R.drawable.broccoli, R.drawable.brussel_sprouts, R.drawable.cabage, R.drawable.cauliflower, R.drawable.celery,
            R.drawable.chilli, R.drawable.cilantro, R.drawable.corn, R.drawable.courgette, R.drawable.cress, R.drawable.cucumber,
            R.drawable.garlic, R.drawable.ginger, R.drawable.green_bean, R.drawable.mint, R.drawable.mushroom, R.drawable.onion,
            R.drawable.potato, R.drawable.pumpkin, R.drawable.radish, R.drawable.rosemary, R.drawable.salad, R.drawable.snow_pea,
            R.drawable.spinach, R.drawable.sugar_beet, R.drawable.tomato, R.drawable.turnip
    };

    public static VegetablesFragment newInstance(int position) {
        VegetablesFragment f = new VegetablesFragment();
        Bundle b = new Bundle();
        // Kept in the arguments rather than only in a field, so the index survives when the system
        // recreates the fragment.
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the position stays 0 and the first vegetable is shown.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_pager_fragment_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * This method is use to init all vies
     *
     * @param rootView This specific view represent the project current view
     */
    private void initViews(ViewGroup rootView) {
        // If the fragment is not attached, there is no activity to pass to the ad setup, so the
        // view is returned unfilled.
        if (getActivity() == null) {
            return;
        }
        // Runs each time a page view is created, before the ad request is built and loaded into
        // the banner.
        MobileAds.initialize(getActivity(), "YOUR_AD_UNIT_ID");
        AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        imageView = (ImageView) rootView.findViewById(R.id.contentImage);
        TextView contentTitle = (TextView) rootView.findViewById(R.id.animalName);
        // For example, position 3 shows Beansprout with R.drawable.beansprout, matching the
        // activity's soundList[3].
        contentTitle.setText(imageName[position]);
        imageView.setImageResource(imageList[position]);
    }
}
