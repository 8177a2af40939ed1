/*
 * Drives two shared viewer screens the way the program opens them: by router key and bundle.
 * open() has RouterHelper record a start on the application, pops the intent that Robolectric
 * recorded and builds that activity through create, start and resume. The image test checks the
 * pager's size and start page, then taps an indicator dot. The file tests write a file, pass its
 * path and a title, and check the text on screen or whether the screen finishes at once.
 */
package com.drarodor.framework.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonImgFragment;
import com.drarodor.framework.common.commonbusiness.ui.app.CommonImgReaderActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.StoragePaths;
import com.drarodor.framework.common.ui.app.CommonFileReaderActivity;
import com.drarodor.testsupport.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The image reader pages through its URLs; the file reader shows a text report. */
@RunWith(RobolectricTestRunner.class)
public class CommonViewerScreensTest {

    /**
     * Takes the next start the application recorded, so no other start may be recorded between the
     * router call and this pop, or the wrong intent is built; setup() leaves the activity resumed
     * with its views laid out.
     */
    private <T extends Activity> T open(String key, Bundle bundle, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.startWithBundle(key, bundle, app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void imageReaderPagesThroughItsImagesByTheDots() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgUrlList", new ArrayList<>(java.util.Arrays.asList(
                "http://127.0.0.1:1/files/a.png", "http://127.0.0.1:1/files/b.png", "http://127.0.0.1:1/files/c.png")));
        // The position is zero-based, so the pager must open on the second of the three URLs, as
        // the next assertions check.
        bundle.putInt("position", 1);
        CommonImgReaderActivity reader = open("common://CommonImgReaderActivity", bundle, CommonImgReaderActivity.class);
        ViewPager pager = reader.findViewById(com.drarodor.framework.common.R.id.img_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // getItem makes the fragment for index 0, and only its type is checked, not which URL it
        // holds.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof CommonImgFragment);

        // Walking the indicator's view tree yields its TextViews depth first, so with one TextView
        // per page, index 2 is the third dot.
        List3 dots = new List3(reader.findViewById(com.drarodor.framework.common.R.id.bottom_dot_magicindicator));
        assertEquals(3, dots.size());
        dots.get(2).performClick();
        // The page change is not asserted at once but waited for, since the switch may be carried
        // out after the click returns; the tapped dot must then show the white color.
        Screens.waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals(reader.getResources().getColor(com.drarodor.framework.common.R.color.common_white), dots.get(2).getCurrentTextColor());
    }

    @Test
    public void fileReaderShowsATextReportAndHandsOtherTypesOn() throws Exception {
        // The report goes to the system temp directory, outside the HOD directory, and its .txt
        // suffix is the type this screen shows as text.
        File report = File.createTempFile("report", ".txt");
        Files.write(report.toPath(), "血常规 正常".getBytes(StandardCharsets.UTF_8));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", report.getAbsolutePath());
        bundle.putString("reportTitle", "检验报告");
        CommonFileReaderActivity reader = open("common://CommonFileReaderActivity", bundle, CommonFileReaderActivity.class);
        assertTrue(Screens.texts(reader).contains("血常规 正常"));
        assertTrue(Screens.texts(reader).contains("检验报告"));

        // a type the reader can't show is handed to another app and the screen closes
        File scan = File.createTempFile("scan", ".pdf");
        // Only filePath is replaced, so the second screen gets the same title; the .pdf file is
        // left empty.
        bundle.putString("filePath", scan.getAbsolutePath());
        // open pops only this newest start, so the first reader's intent is not built again.
        CommonFileReaderActivity other = open("common://CommonFileReaderActivity", bundle, CommonFileReaderActivity.class);
        assertTrue(other.isFinishing());
    }

    @Test
    public void fileReaderKeepsAFileAlreadyInTheHodDirectory() throws Exception {
        // Guards the copy onto itself: opening a file that already lies in the HOD directory
        // copied it onto itself, and the output stream emptied it first.
        File dir = new File(StoragePaths.hodDirPath);
        // mkdirs gives false when the directory already exists; the result is ignored because the
        // write below needs only the directory to be there.
        dir.mkdirs();
        File scan = new File(dir, "scan.pdf");
        Files.write(scan.toPath(), "%PDF-1.4 scan".getBytes(StandardCharsets.UTF_8));
        // The 13 bytes written are measured before the screen opens, so any emptying of the file
        // during the open shows up as a smaller length afterwards.
        long length = scan.length();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", scan.getAbsolutePath());
        bundle.putString("reportTitle", "检查报告");
        CommonFileReaderActivity reader = open("common://CommonFileReaderActivity", bundle, CommonFileReaderActivity.class);
        assertTrue(reader.isFinishing());
        assertEquals(length, scan.length());
    }

    /** The dot titles of the indicator, in order. */
    private static class List3 extends ArrayList<TextView> {
        /**
         * Collection happens once, in the constructor, so the list shows the indicator as it was
         * laid out at that moment.
         */
        List3(View root) {
            collect(root);
        }

        private void collect(View view) {
            // A TextView ends the descent; any other leaf that is not a ViewGroup is skipped.
            if (view instanceof TextView) {
                add((TextView) view);
            } else if (view instanceof ViewGroup) {
                // Children are visited in index order, which keeps the dots in layout order.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
