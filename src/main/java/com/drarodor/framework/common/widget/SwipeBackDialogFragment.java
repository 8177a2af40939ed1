package com.drarodor.framework.common.widget;

import android.app.DialogFragment;
import android.view.View;

public abstract class SwipeBackDialogFragment extends DialogFragment
{
	private SwipeBackLayout swipeLayout;
	private int swipeModel = SwipeBackLayout.TOP;

	/**
	 * Needs an attached activity. A finished swipe dismisses the dialog, and onSwipeCancel pops the
	 * activity's fragment back stack.
	 */
	protected View wrapWithSwipeBack(View contentView) {

		swipeLayout = new SwipeBackLayout(getActivity());
		swipeLayout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {

			@Override
			public void onSwipeFinish() {
				SwipeBackDialogFragment.this.dismiss();
			}

			@Override
			public void onSwipeCancel() {
				getActivity().getFragmentManager().popBackStack();
			}
		});

		swipeLayout.removeAllViews();
		swipeLayout.addView(contentView);
		swipeLayout.setModel(swipeModel);
		swipeLayout.setComputeScrollFinish(false);

		return swipeLayout;
	}
}
