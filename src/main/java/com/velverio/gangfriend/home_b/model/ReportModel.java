package com.velverio.gangfriend.home_b.model;

import kale.dbinding.a_2;

public class ReportModel extends a_2<ReportModel> {
}
