package com.drarodor.ysz.emergencydept.ui.view;

import com.drarodor.ysz.patient.ui.view.FragmentArgsView;

public interface EmergencyDetailView extends FragmentArgsView{
}
