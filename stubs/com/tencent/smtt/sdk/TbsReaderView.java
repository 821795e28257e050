/*
 * Stand-in for the Tencent X5 SDK's TbsReaderView, the document reader inside the X5 core (a
 * renderer, not rebuilt here: the served SDK 44286 throws in its constructor). Only the members
 * TbsViewActivity calls. preOpen accepts the types such a reader opens (office documents, pdf, txt);
 * openFile shows the file named by the bundle's "filePath" plainly: its name, and a text file's text.
 * It stands before the SDK's class on the class path.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String type, boolean isDownloading) {
        return type != null && TYPES.contains(type.toLowerCase(Locale.ROOT));
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        String text = file.getName();
        if (text.toLowerCase(Locale.ROOT).endsWith(".txt")) {
            try {
                text += "\n\n" + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        TextView view = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(view);
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStop() {
    }
}
