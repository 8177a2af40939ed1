/*
 * Dialog in which an expert gives a disagreement reason for a consultation order. The caller's
 * arguments supply orderId, expertCode and expertName. Picking the preset reason or free text
 * reveals the input and submit button, then focuses the input and opens the keyboard after a
 * delay, while a layout listener scrolls the root to keep the input above the keyboard. Submit
 * sends the text to saveOpinion. onSubmitSuccess, the view callback for a successful save, posts
 * the event that closes AntibioticDetailsActivity and then dismisses the dialog.
 */
package com.drarodor.ysz.antibioticConsultation.ui.app;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.ysz.antibioticConsultation.R;
import com.drarodor.ysz.antibioticConsultation.presenter.ExpertOpinionView;
import com.drarodor.ysz.antibioticConsultation.presenter.SaveAntibioticPresenter;
import com.drarodor.ysz.antibioticConsultation.models.AntibioticsMessageEvent;
import com.drarodor.ysz.antibioticConsultation.ui.a.ExpertSuggestionView;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述： 专家意见 dialog弹窗
 */
@Route("antibioticConsultation://ExpertSuggestionFragment")
public class ExpertSuggestionFragment extends DialogFragment implements ExpertSuggestionView {
    // ui控件 =========================================================================================
    private View rootView;  // 弹窗 布局对象
    private EditText commentEdit;
    private TextView cancelText;
    private TextView submitText;
    private TextView defaultReasonText;
    private TextView otherReasonText;
    private RelativeLayout radioLayout;
    private RadioButton defaultRadio;
    private RadioButton otherRadio;

    // mvp presenter
    private ExpertOpinionView presenter;

    // 参数 =========================================================================================
    private String expertName;
    private String expertCode;
    private String orderId;


// =========================================================================================
//  2、初始化 选中事件，监听回调等操作 ==================================================================
// =========================================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the custom theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1.加载布局文件
        rootView = inflater.inflate(R.layout.fragment_expert_suggestion, container);
        // 设置对话框的开关动画
        getDialog().getWindow().getAttributes().windowAnimations = R.style.commomDialogAnimStyle;

        // The three steps below must keep their order. initData's scroll listener uses rootView
        // and commentEdit, which initViews fills, and the click listeners use the presenter that
        // initData creates.
        applyTransparentStatusBar();

        // 1.实例化控件对象
        initViews();

        // 2.读取参数，配置输入框滚动并创建 presenter
        initData();

        // 3.配置 监听回调事件
        bindClickListeners();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 1.实例化控件对象
    private void initViews() {
        commentEdit = (EditText) rootView.findViewById(R.id.edit_comments);
        cancelText = (TextView) rootView.findViewById(R.id.txt_cancel);
        submitText = (TextView) rootView.findViewById(R.id.txt_submit);
        defaultRadio = (RadioButton) rootView.findViewById(R.id.default_radio_button);
        otherRadio = (RadioButton) rootView.findViewById(R.id.other_radio_button);
        radioLayout = (RelativeLayout) rootView.findViewById(R.id.rl_radiobutton);
        defaultReasonText = (TextView) rootView.findViewById(R.id.default_text);
        otherReasonText = (TextView) rootView.findViewById(R.id.other_text);
    }

    // 2.读取参数，配置输入框滚动并创建 presenter
    private void initData() {
        //接收传过来的参数
        Bundle argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            // Missing arguments leave all three fields null, and they reach saveOpinion as is.
            orderId = argumentsBundle.getString("orderId");
            expertCode = argumentsBundle.getString("expertCode");
            expertName = argumentsBundle.getString("expertName");
        }

        // 1.输入框获取焦点时，键盘不会滚出操作区域
        keepScrollAboveKeyboard(rootView, commentEdit);
        // 2.实例化 保存presenter
        presenter = new SaveAntibioticPresenter(this, getActivity());

    }

    // 3.配置 监听回调事件
    private void bindClickListeners() {
        // 2.1 关闭弹窗
        cancelText.setOnClickListener(new View.OnClickListener() {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the host's state has been saved; cancel discards whatever was typed.
            @Override
            public void onClick(View v) {
                // 点击取消，直接关闭弹窗
                dismissAllowingStateLoss();
            }
        });

        // 2.2 提交审批意见
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1.检查输入框内容是否为空
                String content = commentEdit.getText().toString();
                // Only an empty input is rejected; a reason made of spaces passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    // 提示填写理由
                    Toast.makeText(getActivity(), "请填写不同意理由", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 2.提交审批意见
                presenter.saveOpinion(orderId, expertCode, expertName, content);
            }
        });

        // 2.3 自定义输入框监听
        otherRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a free reason, the input keeps whatever text it already holds and the user
                // edits it.
                radioLayout.setVisibility(View.GONE);
                commentEdit.setVisibility(View.VISIBLE);
                submitText.setVisibility(View.VISIBLE);
                // 获取焦点
                focusAndShowKeyboard(commentEdit);
            }
        });

        // 2.4 默认选项点击监听
        defaultRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String defaultText = "申请理由与实际不符合";
                // The preset reason is written into the input and stays editable. setSelection
                // with its length, 10 characters here, puts the cursor after the last one.
                commentEdit.setText(defaultText);
                // 建立光标在文字最后
                commentEdit.setSelection(defaultText.length());

                radioLayout.setVisibility(View.GONE);
                commentEdit.setVisibility(View.VISIBLE);
                submitText.setVisibility(View.VISIBLE);
                // 获取焦点
                focusAndShowKeyboard(commentEdit);
            }
        });

        // 2.5 自定义文本点击监听
        otherReasonText.setOnClickListener(new View.OnClickListener() {
            // Tapping this label behaves exactly like tapping otherRadio, so a change to one
            // handler belongs in the other too.
            @Override
            public void onClick(View v) {
                radioLayout.setVisibility(View.GONE);
                commentEdit.setVisibility(View.VISIBLE);
                submitText.setVisibility(View.VISIBLE);
                // 获取焦点
                focusAndShowKeyboard(commentEdit);
            }
        });

        // 2.6 默认文本点击监听
        defaultReasonText.setOnClickListener(new View.OnClickListener() {
            // Mirrors the defaultRadio handler, including the preset text and cursor position.
            @Override
            public void onClick(View v) {
                String defaultText = "申请理由与实际不符合";
                commentEdit.setText(defaultText);
                // 建立光标在文字最后
                commentEdit.setSelection(defaultText.length());

                radioLayout.setVisibility(View.GONE);
                commentEdit.setVisibility(View.VISIBLE);
                submitText.setVisibility(View.VISIBLE);
                // 获取焦点
                focusAndShowKeyboard(commentEdit);
            }
        });
    }

// =========================================================================================
//  3、弹窗回调或内部方法 ==============================================================================
// =========================================================================================
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 设置透明状态栏和导航栏
     */
    public void applyTransparentStatusBar() {
        // These window calls need API 21, where setStatusBarColor first exists; older versions
        // keep the default dialog window.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 让滚动区域  随着键盘 输入框浮动移动
     *
     * @param scrollView
     * @param editText
     */
    private void keepScrollAboveKeyboard(final View scrollView, final View editText) {
        // The listener runs on every layout pass of rootView for the dialog's whole lifetime,
        // including each time the keyboard opens or closes.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取scrollview在窗口的可视区域
                Rect rect = new Rect();
                // rect.bottom is the bottom of the visible window frame in pixels. A 1920-high
                // root with rect.bottom 1200 differs by 720, which counts as the keyboard being
                // open, while gaps of 100 or less reset the scroll.
                scrollView.getWindowVisibleDisplayFrame(rect);
                //若 scrollView 底部超出可视区域 100 以上，说明软键盘已弹出，需要滚动
                if (scrollView.getHeight() - rect.bottom > 100) {
                    //editText在窗口中的坐标
                    int[] locationText = new int[2];
                    editText.getLocationInWindow(locationText);

                    //计算root滚动高度，使输入框在可见区域的底部
                    int rootInvisibleHeight = (locationText[1] + editText.getHeight()) - rect.bottom;
                    // Example: with rect.bottom 1200 and an input whose top is at 1150 with height
                    // 150, the root scrolls by 100, so the input's bottom lines up with the
                    // visible bottom. If the input already sits higher, the value is negative and
                    // the content scrolls the other way.
                    scrollView.scrollTo(0, rootInvisibleHeight);
                } else {
                    // 缩放后，需要滚动回正常位置
                    scrollView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 获取焦点，并弹出软键盘
     */
    public void focusAndShowKeyboard(final EditText editText) {
        //输入框获取焦点
        editText.setFocusable(true);
        //设置触摸聚焦
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();

        // 延时 200ms 再弹出软键盘
        final Timer timer = new Timer();
        // The Timer runs this task once, on its own background thread, 200 ms after focus is
        // requested. Cancelling in finally ends that thread. Any exception from showSoftKeyboard
        // is dropped, including the one thrown when getActivity() has become null after detach.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    showSoftKeyboard();
                } catch (Exception e) {
                } finally {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 200);
    }

    private void showSoftKeyboard() {
        // toggleSoftInput flips the keyboard state, so it opens the keyboard only when it is
        // currently hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


// =========================================================================================
//  4、更新UI ====================================================================================
// =========================================================================================
    @Override
    public void dismissView() {
        // Closes the dialog the same way as the cancel button; reached through
        // ExpertSuggestionView.
        dismissAllowingStateLoss();
    }

// =========================================================================================
//  5、提交成功、失败回调界面 ===========================================================================
// =========================================================================================

    @Override
    public void onSubmitSuccess() {
        // 发送 EventBus 消息 关闭“详情”界面
        AntibioticsMessageEvent event = new AntibioticsMessageEvent();
        // The type commentMsg and the text "审批成功" must match
        // AntibioticDetailsActivity.finishActivity exactly, or the detail page stays open.
        event.setMsgType(AntibioticsMessageEvent.commentMsg);
        event.setMsg("审批成功");
        EventBus.getDefault().post(event);
        dismissAllowingStateLoss();
    }

    /**
     * 防止 panel 重复的两次弹出
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager.isDestroyed exists from API 17, hence the version check. isAdded stops
        // the same instance being added twice. Any exception from super.show is swallowed, so a
        // failed show leaves the dialog unshown without notice.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && manager.isDestroyed()) {
            return;
        }

        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception exception) {

        }
    }


    /**
     * The loading and message callbacks are empty, so the dialog shows no progress or error text
     * of its own while saveOpinion runs.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onRefreshFinished() {

    }

    @Override
    public void onContentLoaded() {

    }


    /**
     * Empty because the dialog closes through dismissView, cancel and onSubmitSuccess instead.
     */
    @Override
    public void closePage() {
    }

}
