/*
 * One animal page: it shows a picture and name for the index given through its arguments and loads
 * a banner ad. newInstance stores the index under "position", and onCreate reads it back, so the
 * index survives when the framework recreates the fragment. onCreateView inflates the layout and
 * fills it from two parallel arrays indexed by that position.
 */
package com.sollera.kidsadvancelearning.animals;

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

public class AnimalsFragment extends Fragment implements AppStringConstant {
    private ImageView imageView;
    /**
     * The index stays 0 when no arguments were set.
     */
    private int position = 0;

    /**
     * imageName and imageList are read at the same index, so both must keep the same order as the
     * activity's soundList. They must also have an entry for every page index, or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public String[] imageName = {"Bear", "Buffalo", "Bull", "Camel", "Cat", "Clownfish", "Cow", "Crab", "Crocodile", "Deer", "Dog", "Dolphin", "Donkey", "Elephant", "Fish", "Fox", "Frog", "Furseal", "Goat", "Gorilla", "Horse", "Hyena", "Jellyfish", "Koala", "Leopard", "Lion", "Lobster", "Mongoose", "Monkey", "Penguine", "Pig", "Porcupoine", "Puma", "Rabbit", "Raccon", "Rat", "Rhinoceros", "Sea Horse", "Sealion", "Seaotter", "Shark", "Sheep", "Snail", "Squirrel", "Starfish", "Tiger", "Turtle", "Whale", "Wolf", "Zebra"};
    public Integer[] imageList = {R.drawable.bear, R.drawable.buffalo, R.drawable.bull, R.drawable.camel, R.drawable.cat, R.drawable.clownfish, R.drawable.cow, R.drawable.crab, R.drawable.crocodile, R.drawable.deer, R.drawable.dog, R.drawable.dolphin, R.drawable.donkey, R.drawable.elephant, R.drawable.fish, R.drawable.fox, R.drawable.frog, R.drawable.furseal, R.drawable.goat, R.drawable.gorilla, R.drawable.horse, R.drawable.hyena, R.drawable.jellyfish, R.drawable.koala, R.drawable.leopard, R.drawable.lion, R.drawable.lobster, R.drawable.mongoose, R.drawable.monkey, R.drawable.penguine, R.drawable.pig, R.drawable.porcupoine, R.drawable.puma, R.drawable.rabbit, R.drawable.raccon, R.drawable.rat, R.drawable.rhinoceros, R.drawable.seahorse, R.drawable.sealion, R.drawable.seaotter, R.drawable.shark, R.drawable.sheep, R.drawable.snail, R.drawable.squirrel, R.drawable.starfish, R.drawable.tiger, R.drawable.turtle, R.drawable.whale, R.drawable.wolf, R.drawable.zebra};

    /**
     * The framework calls this constructor when it recreates the fragment. Callers should use
     * newInstance so the position argument is set.
     */
    public AnimalsFragment() {
        // Required empty public constructor
    }

    public static AnimalsFragment newInstance(int position) {
        AnimalsFragment fragment = new AnimalsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the fragment was built with the bare constructor.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_pager_fragment_layout, container, false);
        initViews(view);
        return view;
    }

    private void initViews(ViewGroup view) {
        // A detached fragment has no activity to pass to the ads SDK, so the views are left
        // unfilled.
        if (getActivity() == null) {
            return;
        }
        // Every page runs the SDK initialization and requests its own banner.
        MobileAds.initialize(this.getActivity(), BANNER_ADS_ID);
        AdView adView = (AdView) view.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        imageView = (ImageView) view.findViewById(R.id.contentImage);
        TextView animalName = (TextView) view.findViewById(R.id.animalName);
        // A position of 3 shows "Camel" with R.drawable.camel.
        animalName.setText(imageName[position]);
        imageView.setImageResource(imageList[position]);
    }
}
