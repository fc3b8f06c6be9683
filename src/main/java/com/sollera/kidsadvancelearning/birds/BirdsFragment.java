/*
 * Shows one bird's picture and name on a pager page, with a banner ad below. The page index
 * arrives through the fragment arguments, which newInstance writes and onCreate reads.
 * onCreateView then inflates the layout, and initViews uses that index to look up imageName and
 * imageList. Both arrays must stay in the same order as the activity's sound list.
 */
package com.sollera.kidsadvancelearning.birds;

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

public class BirdsFragment extends Fragment implements AppStringConstant {

    /**
     * Page index; it stays 0 when no arguments were set, so such a fragment shows the first bird.
     */
    private int position = 0;

    private ImageView imageView;

    /**
     * Captions by page. For example, index 5 gives "Cardinal Northern", paired with the sixth
     * picture here and the sixth sound in the activity.
     */
    public String[] imageName = {"American Robin",
            "Bat",
            "Blackbird",
            "Bluebird",
            "Blue Jay",
            "Cardinal Northern",
            "Catbird",
            "Cattle Egret",
            "Chickadee",
            "Chicken",
            "Crane",
            "Crow",
            "Dove",
            "Duck",
            "Eagle",
            "Egret",
            "Emu",
            "Flamingo",
            "Goldfinch",
            "Goose",
            "Herringgull",
            "Hummingbird",
            "Kingfisher",
            "Kookaburra",
            "Nuthatch",
            "Ostrich",
            "Owl",
            "Oyster Catcher",
            "Parrot",
            "Peacock",
            "Pigeon",
            "Rooster",
            "Sparrow",
            "Woodpecker"};

    public Integer[] imageList = {R.drawable.americanrobin,
            R.drawable.bat,
            R.drawable.blackbird,
            R.drawable.bluebird,
            R.drawable.blue_jay,
            R.drawable.cardinalnorthern,
            R.drawable.catbird,
            R.drawable.cattleegret,
            R.drawable.chickadee,
            R.drawable.chicken,
            R.drawable.crane,
            R.drawable.crow,
            R.drawable.dove,
            R.drawable.duck,
            R.drawable.eagle,
            R.drawable.egret,
            R.drawable.emu,
            R.drawable.flamingo,
            R.drawable.goldfinch,
            R.drawable.goose,
            R.drawable.herringgull,
            R.drawable.hummingbird,
            R.drawable.kingfisher,
            R.drawable.kookaburra,
            R.drawable.nuthatch,
            R.drawable.ostrich,
            R.drawable.owl,
            R.drawable.oystercatcher,
            R.drawable.parrot,
            R.drawable.peacock,
            R.drawable.pigeon,
            R.drawable.rooster,
            R.drawable.sparrow,
            R.drawable.woodpecker};


    /**
     * The index goes into the arguments bundle, so it is still there when the system recreates the
     * fragment. The key must match the one read in onCreate.
     */
    public static BirdsFragment newInstance(final int position) {
        BirdsFragment fragment = new BirdsFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_pager_fragment_layout, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(ViewGroup rootView) {
        // When the fragment is not attached, this returns before touching the ad service or views,
        // and the layout is shown with no picture, caption or ad.
        if (getActivity() == null) {
            return;
        }

        // Runs each time a page's view is built, since every page creates its own view.
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        // Each page requests its own banner ad.
        mAdView.loadAd(new AdRequest.Builder().build());

        imageView = (ImageView) rootView.findViewById(R.id.contentImage);
        TextView textView = (TextView) rootView.findViewById(R.id.animalName);
        // An index past the end of either array throws, so the pager's page count must not exceed
        // the length of these arrays.
        textView.setText(imageName[position]);
        imageView.setImageResource(imageList[position]);

    }


}
