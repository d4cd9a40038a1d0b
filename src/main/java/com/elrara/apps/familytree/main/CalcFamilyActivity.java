/*
 * Runs the relation calculator screen. It binds the selector buttons, the info panel and the
 * helper objects, and gives each user action its own listener object that holds this activity.
 * Every search result comes back through showStatus, which sets the button states and panel text
 * by the numeric status. onCreate must call initViews before initData, because initData reads the
 * info panel's presenter and its first showStatus call uses the selector and the panel. A push
 * intent is stored and handled on the next onResume, and the back key needs two presses within two
 * seconds to exit.
 */
package com.elrara.apps.familytree.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.common.android.base.ui.ToastUtil;
import com.common.android.base.util.AppInfoUtil;
import com.common.android.base.util.LogUtil;
import com.elrara.apps.familytree.LinkDispatcher;
import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.base.ServerConfig;
import com.elrara.apps.familytree.base.server.RequestConfig;
import com.elrara.libs.upgrade.UpgradeChecker;
import com.elrara.apps.familytree.relation.RelationController;
import com.elrara.apps.familytree.dialog.LoadingDialog;
import com.elrara.apps.familytree.main.helper.ChoiceDialog;
import com.elrara.apps.familytree.main.helper.ShareDialogHelper;
import com.elrara.apps.familytree.main.helper.ShareHelper;
import com.elrara.apps.familytree.main.helper.TipsProvider;
import com.elrara.apps.familytree.main.setup.AppSetup;
import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.message.MessageChecker;
import com.elrara.libs.tools.StatAgent;
import com.elrara.libs.tools.VersionConfig;

public class CalcFamilyActivity extends BaseActivity {
    RelationSelector relationSelector;

    InfoPanel infoPanel;

    ChoiceDialog choiceDialog;

    TipsProvider tipsProvider;

    TextView tipView;

    private TextView inviteView;

    private TextView playView;

    ShareDialogHelper lyricController;
    ShareHelper shareHelper;

    RelationController relationLoader;

    RelationResultListener resultListener;

    /**
     * Holds the latest launch or new intent until onResume handles it; onNewIntent overwrites it.
     */
    private Intent intent;

    private void handleIntent() {
        // Only an intent whose from extra is push gets dispatched, and it is then cleared so a
        // later resume does not open the same link again. Any other intent stays stored and is
        // checked again on every resume.
        if (this.intent != null) {
            String from = intent.getStringExtra("from");
            if (!TextUtils.isEmpty(from) && from.equals("push")) {
                String uri = intent.getStringExtra("link");
                LinkDispatcher.execute(this, uri);
                intent = null;
            }
        }
    }

    /**
     * Advances tipsProvider for the id, then puts the selector in the FINISHED state when that was
     * the last tip and in PENDING otherwise. It shows the tip as the relation text and empties the
     * result.
     */
    private void updateRelation(String id) {
        String tip = tipsProvider.nextTip(id);
        if (tipsProvider.isFinished()) {
            /*this is last relation tip.*/
            relationSelector.applyStates(SelectorStates.FINISHED);
        } else {
            relationSelector.applyStates(SelectorStates.PENDING);
        }
        infoPanel.setRelation(tip);
        infoPanel.setResult("");
    }

    /**
     * Applies one search result. The tips area is shown for any id except an empty one or 我.
     * Statuses 0, 1 and 12 show the id as the result with NORMAL or FAILED buttons, 2 and 11
     * advance to the next tip, 10 also marks the name as known, and 13 only sets PENDING. Any
     * other status changes only the tips area and the dialog.
     */
    void showStatus(String id, int status) {
        LogUtil.d("CalcFamilyActivity", "outputMsg: status:" + status);

        if (TextUtils.isEmpty(id) || id.equals("我")) {
            lyricController.setTipsVisible(false);
        } else {
            lyricController.setTipsVisible(true);
        }

        switch (status) {
            case 0:
                showRelations(id, SelectorStates.NORMAL);
                infoPanel.setRelation(getString(R.string.select_action));
                break;
            case 1:
                showRelations(id, SelectorStates.NORMAL);
                break;
            case 2:
                updateRelation(id);
                break;

            // Status 3 returns early, so it is the only case that leaves choiceDialog enabled, and
            // it also turns singing on.
            case 3:
                showRelations(id, SelectorStates.FAILED);
                choiceDialog.setEnabled(true);
                lyricController.setSingEnabled(true);
                return;

            case 10:
                lyricController.setNameKnown(true);
                showRelations(id, SelectorStates.FAILED);
                break;
            case 11:
                updateRelation(id);
                break;
            case 12:
                showRelations(id, SelectorStates.FAILED);
                break;
            case 13:
                relationSelector.applyStates(SelectorStates.PENDING);
                break;
            default:
                break;
        }

        // Every status except 3 reaches this line.
        choiceDialog.setEnabled(false);
    }

    /**
     * Shows the id as the result and clears the relation text, so after this call only one of the
     * two lines holds text.
     */
    private void showRelations(String id, int[] states) {
        relationSelector.applyStates(states);
        infoPanel.setResult(id);
        infoPanel.setRelation("");
    }

    /**
     * While the shared config is still loading, this shows a loading dialog and registers a
     * listener. If loading has already finished, nothing is shown.
     */
    private void checkConfig() {
        if (FamilyConfig.getInstance().isLoading()) {
            LoadingDialog.show(this);
            FamilyConfig.getInstance().setListener(new ConfigLoadedListener(this));
        }
    }

    private void initData() {
        StatAgent.init(this, "YOUR_APP_ID", "1");

        // initController and initPlayer must run before the showStatus call below, because
        // showStatus uses lyricController and choiceDialog. tipsProvider is created last; status 0
        // does not use it, but statuses 2 and 11 do.
        initController();

        shareHelper = new ShareHelper(this);

        initPlayer();

        relationLoader = new RelationController();
        resultListener = new RelationResultListener(this);
        // Starts the first search from 我 and passes false for the flag that RelationSelectListener
        // takes from LimitState.
        relationLoader.search(this, "我", false, resultListener);
        showStatus("", 0);

        tipsProvider = new TipsProvider(this);
    }

    private void initController() {
        lyricController = new ShareDialogHelper(this);
        lyricController.setCallback(new LyricStateListener(this));
    }

    private void initPlayer() {
        // Reads the presenter from infoPanel, so initViews must have run first.
        choiceDialog = new ChoiceDialog(this, infoPanel.getPresenter());
        choiceDialog.setListener(new ActiveStateListener(this));
    }

    private void initViews() {
        relationSelector = new RelationSelector(this);

        infoPanel = new InfoPanel(this);

        tipView = (TextView) findViewById(R.id.query_or_modify);
        initTip();

        inviteView = (TextView) findViewById(R.id.share_to_wechat);
        inviteView.setOnClickListener(new InviteClickListener(this));

        playView = (TextView) findViewById(R.id.more_games);
        initPlayButton();

        initSelectors();
    }

    private void initTip() {
        // Html.fromHtml turns the font tag into a color span, so only the second sentence is
        // colored.
        tipView.setText(Html.fromHtml("你这么叫TA，其他人知道吗？<font color=\"#8A1C12\">去告诉其他人</font>"));
        tipView.setOnClickListener(new QueryClickListener(this));
    }

    private void initPlayButton() {
        // If the running version name is not in the VersionConfig list, the button opens the
        // more-games page; if it is listed, the button opens the tutorial.
        boolean unlistedVersion = !VersionConfig.getVersions(this).contains(AppInfoUtil.getVersionName(this));
        if (unlistedVersion) {
            playView.setText("更多好玩");

            playView.setOnClickListener(new MoreGamesClickListener(this));
        } else {
            playView.setText("教你怎么玩");
            playView.setOnClickListener(new TutorialClickListener(this));
        }
    }

    private void initSelectors() {
        //selectors
        relationSelector.applyStates(SelectorStates.NORMAL);
        relationSelector.setSelectListener(new RelationSelectListener(this));
        relationSelector.setResetListener(new RestartClickListener(this));
        relationSelector.setRefreshListener(new RefreshClickListener(this));
        relationSelector.setStopListener(new StopClickListener(this));
        relationSelector.setReverseListener(new ReverseClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RequestConfig.init(ServerConfig.baseUrl + "/CCServer.php", 10000, this);

        this.intent = getIntent();

        AppSetup.init(getApplicationContext());

        initViews();

        initData();

        UpgradeChecker.check(this, "1002", "1");

        checkConfig();
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // shareHelper is asked first. Because of the ||, lyricController is asked only when
            // shareHelper returns false, and either one returning true consumes the press.
            if (shareHelper.resetIfComplete() || lyricController.resetIfComplete()) {
                return true;
            }
            long now = System.currentTimeMillis();
            // For example, presses at 10000 ms and 11500 ms are 1500 ms apart, which is not more
            // than 2000, so the second press finishes the activity instead of showing the toast
            // again.
            if (now - lastBackTime > 2000) {
                lastBackTime = now;
                ToastUtil.show(this, "再按一次退出应用");
                return true;
            }
            finish();
        }
        // After finish() the key event still goes on to the superclass handler.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatAgent.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles any pending push link on every resume, including one that onNewIntent has just
        // stored.
        handleIntent();
        StatAgent.onResume();

        new MessageChecker().check(getApplicationContext(), "YOUR_APP_ID", "1");
    }
}
