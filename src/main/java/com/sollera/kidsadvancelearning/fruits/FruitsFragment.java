/*
 * Shows one fruit's picture and name on a pager page, with a banner ad below. newInstance stores
 * the page index in the arguments, and onCreate reads it back. onCreateView inflates the shared
 * pager page layout, and initViews fills it from imageName and imageList at that index. Both
 * arrays must keep the same order and length as the activity's sound list.
 */
package com.sollera.kidsadvancelearning.fruits;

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

public class FruitsFragment extends Fragment implements AppStringConstant {

    /**
     * Page index; it defaults to 0 when there are no arguments, which shows the first fruit.
     */
    private int position = 0;

    private ImageView imageView;

    /**
     * Captions by page. For example, index 31 gives "Passionfruit", which matches the passionfruit
     * picture here and the passion_fruit sound at index 31 in the activity.
     */
    public String[] imageName = {"Apple",
            "Appricot",
            "Avocado",
            "Banana",
            "Barberry",
            "Blackberry",
            "Blueberry",
            "Cacao",
            "Cherimoya",
            "Cherry",
            "Coconut",
            "Cranberry",
            "Currant",
            "Date",
            "Fig",
            "Gooseberry",
            "Grapefruit",
            "Grapes",
            "Guava",
            "Jujube",
            "Kiwi",
            "Lemon",
            "Lime",
            "Litchi",
            "Mango",
            "Melon",
            "Mulberry",
            "Nectarine",
            "Olive",
            "Orange",
            "Papaya",
            "Passionfruit",
            "Peach",
            "Pear",
            "Pineapple",
            "Plum",
            "Pomegranate",
            "Raspberry",
            "Sapodilla",
            "Starfruit",
            "Strawberry",
            "Watermelon"};

    public Integer[] imageList = {R.drawable.apple,
            R.drawable.appricot,
            R.drawable.avocado,
            R.drawable.banana,
            R.drawable.barberry,
            R.drawable.blackberry,
            R.drawable.blueberry,
            R.drawable.cacao,
            R.drawable.cherimoya,
            R.drawable.cherry,
            R.drawable.coconut,
            R.drawable.cranberry,
            R.drawable.currant,
            R.drawable.date,
            R.drawable.fig,
            R.drawable.gooseberry,
            R.drawable.grapefruit,
            R.drawable.grapes,
            R.drawable.guava,
            R.drawable.jujube,
            R.drawable.kiwi,
            R.drawable.lemon,
            R.drawable.lime,
            R.drawable.litchi,
            R.drawable.mango,
            R.drawable.melon,
            R.drawable.mulberry,
            R.drawable.nectarine,
            R.drawable.olive,
            R.drawable.orange,
            R.drawable.papaya,
            R.drawable.passionfruit,
            R.drawable.peach,
            R.drawable.pear,
            R.drawable.pineapple,
            R.drawable.plum,
            R.drawable.pomegranate,
            R.drawable.raspberry,
            R.drawable.sapodilla,
            R.drawable.starfruit,
            R.drawable.strawberry,
            R.drawable.watermelon};


    /**
     * Keeping the index in arguments rather than only in a field lets it be restored when the
     * system rebuilds the fragment. The "position" key must match the read in onCreate.
     */
    public static FruitsFragment newInstance(final int position) {
        FruitsFragment fragment = new FruitsFragment();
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
        // When there is no host activity, this stops before the ad service or any view is touched,
        // leaving the page blank.
        if (getActivity() == null) {
            return;
        }

        // Called for every page view created, since each page sets up its own ad.
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        // Loads a separate banner ad for this page.
        mAdView.loadAd(new AdRequest.Builder().build());

        imageView = (ImageView) rootView.findViewById(R.id.contentImage);
        // The shared layout's name field holds the fruit caption.
        TextView textView = (TextView) rootView.findViewById(R.id.animalName);
        // An index beyond either array's end throws, so the activity's page count must not exceed
        // these arrays.
        textView.setText(imageName[position]);
        imageView.setImageResource(imageList[position]);

    }

}
