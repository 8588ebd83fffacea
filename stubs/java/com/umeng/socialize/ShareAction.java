// Stand-in for Umeng share's ShareAction: the share board lists the platforms; a choice hands the content to Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /** Shows the share board: one entry per platform of the display list; choosing one shares. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) names[i] = displayList[i].getShowWord();
        // A plain AlertDialog list of names replaces Umeng's own share board.
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        platform = displayList[which];
                        share();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Hands the content to Android's share sheet (an ACTION_SEND chooser). */
    public void share() {
        // Plain text goes through Android's chooser: the title, description and link, or an
        // image's URL. Umeng hands the content to the chosen platform's own SDK, and there an
        // image goes as an image.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        StringBuilder text = new StringBuilder();
        if (web != null) {
            if (web.getTitle() != null && !web.getTitle().isEmpty()) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                text.append(web.getTitle()).append('\n');
            }
            if (web.getDescription() != null && !web.getDescription().isEmpty()) {
                text.append(web.getDescription()).append('\n');
            }
            text.append(web.toUrl());
        } else if (image != null) {
            text.append(image.toUrl());
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        String title = platform != null ? "分享到" + platform.getShowWord() : "分享";
        activity.startActivity(Intent.createChooser(send, title));
    }
}
