/*
 * Presenter for editing the order of home functions in two four-column grids: an editable adapter
 * with drag support and a static adapter. Every drag move is applied to both adapters so their
 * orders change together. Turning editing off saves the order through HomeFunctionManager and
 * posts the display items as a type 65 MsgEvent, from which CardListPresenter rebuilds its cards.
 * It then tells the view to finish.
 */
package com.drarodor.ysz.home.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.home.adapter.FunctionEditAdapter;
import com.drarodor.ysz.home.adapter.FunctionEditAdapter2;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.listener.OnItemMoveListener;
import com.drarodor.ysz.home.function.HomeFunctionManager;
import com.drarodor.ysz.home.ui.callback.EditCallback;
import com.drarodor.ysz.home.ui.widget.ItemDragCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FunctionGridPresenter implements FunctionGridView {
    private FunctionEditAdapter2 editAdapter;
    private FunctionEditAdapter staticAdapter;
    private Context context;
    private EditCallback view;
    /**
     * Null until attachEditableList creates it.
     */
    private ItemDragCallback dragCallback;

    /**
     * Both adapters register on the event bus when the presenter is constructed;
     * unregisterAdapters unregisters them.
     */
    public FunctionGridPresenter(Context context, EditCallback view) {
        this.view = view;
        this.context = context;
        editAdapter = new FunctionEditAdapter2(context,view);

        staticAdapter = new FunctionEditAdapter(context,view);
        initAdapters();
    }

    @Override
    public void attachEditableList(RecyclerView allRecycler){
        allRecycler.setLayoutManager(new GridLayoutManager(context,4));
        allRecycler.setAdapter(editAdapter);

        // The callback reports drags through this listener, and each move is forwarded to both
        // adapters so both orders change together.
        dragCallback = new ItemDragCallback(
                new OnItemMoveListener() {
                    @Override
                    public void onItemMove(int fromPosition, int toPosition) {
                        editAdapter.moveItem(toPosition,fromPosition);
                        staticAdapter.moveItem(toPosition,fromPosition);
                    }
                });
        ItemTouchHelper itemHelper = new ItemTouchHelper(dragCallback);
        itemHelper.attachToRecyclerView(allRecycler);
    }

    @Override
    public void attachStaticList(RecyclerView recycler){
        recycler.setLayoutManager(new GridLayoutManager(context,4));
        recycler.setAdapter(staticAdapter);
    }

    public void initAdapters(){
        editAdapter.registerEventBus();
        staticAdapter.registerBus();
    }


    @Override
    public void unregisterAdapters() {
        editAdapter.unregisterEventBus();
        staticAdapter.unregisterBus();
    }

    public void saveFunctionOrder() {
        //保持最新的功能排序
        HomeFunctionManager.getInstance().saveFunctions(true);
        // Read after saving, so the event carries the order just stored.
        ArrayList<FunctionItem> list = HomeFunctionManager.getInstance().getDisplayItems();

        // Type 65 is the message CardListPresenter listens for. EventBus matches the subscriber on
        // MsgEvent, so the ArrayList payload reaches its List parameter.
        MsgEvent<ArrayList<FunctionItem>> eventInfo = new MsgEvent<>(65);
        eventInfo.setMsgBean(list);
        EventBus.getDefault().post(eventInfo);
    }

    @Override
    public void setEditable(boolean editable){
        if (editable) {
            //全部子项进入编辑状态，等待长按拖动
            editAdapter.setAllCompileMode(editable);
            staticAdapter.setCompileMode(editable);
        } else {
            // Only leaving edit mode saves and notifies; entering it just switches both adapters.
            saveFunctionOrder();

            view.finishEditing();
        }
    }


    @Override
    public void setDragEnabled(boolean b) {
        // Ignored before attachEditableList has created the drag callback.
        if(dragCallback!=null) {
            dragCallback.setLongPressDrag(b);
        }
    }

    @Override
    public void onResume() {

    }
}
