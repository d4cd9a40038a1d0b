package com.elrara.apps.familytree.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.res.AssetManager;

import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.main.CalcFamilyActivity;
import com.elrara.apps.familytree.main.MainScreen;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RelationEngineTest {
    private static final int F = R.id.father, M = R.id.mother, OF = R.id.of, SON = R.id.son;

    @Test
    public void keyAfterOfAppendsAStepAndEqualsEndsTheChain() {
        MainScreen s = MainScreen.launch().tap(F, OF, M);
        assertEquals("奶奶", s.result());
        assertEquals("父亲的母亲", s.expression());
        s.tap(R.id.extraB);
        assertEquals("父亲的母亲=", s.expression());
        assertEquals("奶奶", s.result());
    }

    @Test
    public void reverseAsksSexThenShowsWhatSheCallsUserAndFlips() {
        MainScreen s = MainScreen.launch().tap(F, OF, M, R.id.extraB, R.id.extraA);
        assertEquals("请选择我的性别:", s.answer(false));
        assertEquals("奶奶叫我", s.expression());
        assertEquals("孙子", s.result());
        s.tap(R.id.extraA);
        assertEquals("孙子叫我", s.expression());
        assertEquals("奶奶", s.result());
    }

    @Test
    public void deleteTakesBackOfAloneThenARelation() {
        MainScreen s = MainScreen.launch().tap(F, OF, M, OF, R.id.side_logo);
        assertEquals("父亲的母亲", s.expression());
        assertEquals("奶奶", s.result());
        s.tap(R.id.side_logo);
        assertEquals("父亲的", s.expression());
        assertEquals("父亲", s.result());
    }

    @Test
    public void loadingDialogShowsWhileTableLoads() throws Exception {
        MainScreen.forgetConfig();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Dialog loading;
        // The worker reads family.json through this AssetManager, whose open() locks it: holding
        // the lock keeps the load running while the activity starts.
        synchronized (assets) {
            Robolectric.buildActivity(CalcFamilyActivity.class).setup();
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
        }
        MainScreen.awaitConfig();
        assertFalse(loading.isShowing());
    }

    @Test
    public void keyAfterKeyReplacesLastStep() {
        MainScreen s = MainScreen.launch().tap(F, M);
        assertEquals("母亲", s.expression());
        assertEquals("母亲", s.result());
        s.tap(OF, OF, F);
        assertEquals("母亲的父亲", s.expression());
        assertEquals("外公", s.result());
    }

    @Test
    public void agePartsFollowTheAnswerAndReverseTakesTheOpposite() {
        MainScreen s = MainScreen.launch().tap(F, OF, SON);
        assertEquals("比我年长/年轻？", s.answer(true));
        assertEquals("弟弟", s.result());
        s.tap(SON).answer(false);
        assertEquals("哥哥", s.result());
        s.tap(R.id.extraB, R.id.extraA).answer(false);
        assertEquals("弟弟", s.result());
    }

    @Test
    public void ageIdNamesItsThirdPartOrNone() {
        assertEquals("我", RelationHelper.getNameWithAge("兄|弟|我"));
        assertNull(RelationHelper.getNameWithAge("兄|弟"));
    }

    @Test
    public void blankIdIsUnknown() {
        MainScreen s = MainScreen.launch().tap(R.id.husband, OF, R.id.husband);
        assertEquals("", s.result());
        assertEquals(s.activity.getString(R.string.user_description), s.relation());
    }

    @Test
    public void downloadedTableWinsOverBundledOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(new File(app.getFilesDir(), "config"), "family.json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "[{\"与我的关系\":\"父\",\"母\":\"父母\"},"
                + "{\"与我的关系\":\"父母\",\"显示称呼\":\"阿嬷\"}]");
        MainScreen.forgetConfig();
        try {
            assertEquals("阿嬷", MainScreen.launch().tap(F, OF, M).result());
        } finally {
            file.delete();
            MainScreen.forgetConfig();
        }
    }
}
