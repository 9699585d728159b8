/*
 * Fragment screen that inflates the about layout and wires five buttons to small listener classes,
 * each of which holds this fragment so it can call back into it. Four of those listeners send the
 * user to a store listing through openStore, and the email listener opens a chooser for a feedback
 * message. The app's own store URL is passed to the +1 button when the view is built.
 */
package com.evrerex.octaproccesorbooster;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.plus.PlusOneButton;

public class AboutFragment extends android.support.v4.a.u {

    private Button emailButton;
    private Button shareButton;
    private Button cpuHibernationButton;
    private Button batterySaverButton;
    private Button rootPowerButton;

    private PlusOneButton plusOneButton;
    int pressCount=0;

    // Strips everything but the digits from a fixed string.
     public static  String getDigits()
    {
        // With this fixed input the first replaceAll finds no match, and the digit filter keeps
        // all seven characters, so the method returns "1234567".
        String text="1234567";
        try {
            text="1234567".replaceAll(":      ", ": ");


            text=text.replaceAll("[^0-9]", "");

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return text;
    }

    private View view;

    /**
     * Tries the market: URI first and falls back to the web store URL only when no activity can
     * handle it. The package name is appended unencoded, so it must already be a plain package id.
     * A failure of the second startActivity is not caught.
     */
    void openStore(String packageName){
        try {
            g ().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
        } catch (ActivityNotFoundException anfe) {
            g ().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+packageName)));
        }
    }

    /**
     * Order matters: the layout must be inflated and stored in view before any findViewById call.
     * Each listener gets this fragment as owner, so they only work while the fragment can still
     * reach its host through g().
     */
    @Override
    public View a(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_about, container, false);
        emailButton = (Button) view.findViewById(R.id.button2);
        shareButton = (Button) view.findViewById(R.id.button3);
        batterySaverButton = (Button) view.findViewById(R.id.button7);
        cpuHibernationButton = (Button) view.findViewById(R.id.button6);
        rootPowerButton = (Button) view.findViewById(R.id.button5);
        plusOneButton = (PlusOneButton) view.findViewById(R.id.plus_one_button);


        String url = "https://play.google.com/store/apps/details?id=com.evrerex.octaproccesorbooster";

        plusOneButton.a(url, 0);
        Integer.parseInt( getDigits());

        emailButton.setOnClickListener(new EmailClickListener(this));
        shareButton.setOnClickListener(new ShareAppClickListener(this));
        cpuHibernationButton.setOnClickListener(new CpuHibernationClickListener(this));
        batterySaverButton.setOnClickListener(new BatterySaverClickListener(this));
        rootPowerButton.setOnClickListener(new RootPowerClickListener(this));

        return view;
    }


}
