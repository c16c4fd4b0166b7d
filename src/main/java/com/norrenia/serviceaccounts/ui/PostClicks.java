/*
 * Turns a click on a post screen into a view change and one statistics report, chosen by the
 * clicked view's id; the fragments pass in the views to toggle, so both screens share one
 * behaviour.
 */
package com.norrenia.serviceaccounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrenia.serviceaccounts.R;

import app.statistics.StatisticsReporter;

/**
 * The clicks that RecruitFragment and SecondHandFragment share. The post's id and title, from the
 * fragment's arguments, are the reports' sourceId and sourceName; no user is logged in, so userId
 * is empty.
 */
public class PostClicks {

    public static void onClick(Fragment fragment, View view, ImageView dianzan, TextView dianzanNum,
                               ImageView imageCollect) {
        StatisticsReporter reporter = StatisticsReporter.getInstance();
        Bundle args = fragment.requireArguments();
        String postId = args.getString(MainActivity.EXTRA_ID);
        String title = args.getString(MainActivity.EXTRA_TITLE);
        // The fragment's simple class name, such as RecruitFragment, is the page name in collect
        // and visit reports.
        String screen = fragment.getClass().getSimpleName();
        int id = view.getId();
        if (id == R.id.dianzan_rl) {
            dianzan.setSelected(!dianzan.isSelected());
            // The shown count must be a whole number or parseInt throws; from 0, selecting shows 1
            // and unselecting again shows 0.
            int count = Integer.parseInt(dianzanNum.getText().toString());
            dianzanNum.setText(String.valueOf(dianzan.isSelected() ? count + 1 : count - 1));
            // Read after the toggle: 1 for a like, 0 for its removal.
            reporter.reportLike("", postId, title, dianzan.isSelected() ? 1 : 0);
        } else if (id == R.id.image_collect) {
            imageCollect.setSelected(!imageCollect.isSelected());
            reporter.reportCollect("", postId, title, screen);
        } else if (id == R.id.share) {
            reporter.reportShare("", postId, title, 0);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, title);
            fragment.startActivity(Intent.createChooser(send, null));
        } else {
            // Ids without a branch become page visits named by their resource entry, such as
            // company_ll.
            reporter.reportPageVisit("", postId, title, screen,
                    view.getResources().getResourceEntryName(id));
        }
    }
}
