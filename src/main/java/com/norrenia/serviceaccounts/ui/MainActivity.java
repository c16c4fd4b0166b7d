/*
 * Gathers the device data the statistics reporter needs, initialises the reporter and sends the
 * start log, then picks one fragment from the Intent and places it as the whole content view. init
 * has to come before any report, since the reporter sends nothing before init; onDestroy closes
 * the pair with the exit log.
 */
package com.norrenia.serviceaccounts.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.ui.fragment.recruit.RecruitFragment;
import com.norrenia.serviceaccounts.ui.fragment.secondhand.SecondHandFragment;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import app.statistics.SdkConstants;
import app.statistics.StatisticsReporter;
import sdk.net.core.NetManager;

/**
 * The launcher. Shows RecruitFragment, or SecondHandFragment when the Intent's EXTRA_SCREEN is
 * SCREEN_SECOND_HAND, with the Intent's post id and title as the fragment's arguments. Initialises
 * the statistics SDK and reports the app's start when created and its exit when destroyed.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * EXTRA_ID and EXTRA_TITLE name both the Intent extras and the fragment arguments, so
     * PostClicks and the fragments read the same keys.
     */
    public static final String EXTRA_SCREEN = "screen";
    public static final String SCREEN_SECOND_HAND = "secondhand";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments in order: area id from resources, ANDROID_ID, version name, IPv4 address and
        // the network type as text; an empty one makes later reports send nothing.
        StatisticsReporter.getInstance().init(getString(R.string.area_id),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                getAppVersion(), getIpAddress(), String.valueOf(NetManager.getNetworkType(this)));
        StatisticsReporter.getInstance().reportAppStart(SdkConstants.CHANNEL, "");

        // Any other screen value, null included, gives RecruitFragment; the constant comes first
        // so a missing extra causes no NullPointerException.
        Fragment fragment = SCREEN_SECOND_HAND.equals(getIntent().getStringExtra(EXTRA_SCREEN))
                ? new SecondHandFragment() : new RecruitFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, getIntent().getStringExtra(EXTRA_ID));
        args.putString(EXTRA_TITLE, getIntent().getStringExtra(EXTRA_TITLE));
        fragment.setArguments(args);
        // No layout is set here: the fragment's view replaces the content frame.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        StatisticsReporter.getInstance().reportAppExit();
        super.onDestroy();
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The first IPv4 address of the device that is not a loopback one, else the loopback address.
     */
    private static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped; with a loopback interface listed
                    // first and then one holding an IPv6 and an IPv4 address, the IPv4 one is
                    // returned.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when nothing matches or the enumeration fails, so init always gets an address
        // text.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
