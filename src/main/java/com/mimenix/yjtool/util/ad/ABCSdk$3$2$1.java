package com.mimenix.yjtool.util.ad;

import android.content.DialogInterface;

import com.mimenix.yjtool.util.ad.interfac.AbcAllCallBackListener;

/**
 * Any dialog button wired to this listener reports a complete video play; the button index is not
 * checked.
 */
class ABCSdk$3$2$1 implements android.content.DialogInterface.OnClickListener {

	final ABCSdk$3$2 owner;
	private final AbcAllCallBackListener vcbl;

	ABCSdk$3$2$1(ABCSdk$3$2 owner, AbcAllCallBackListener vcbl) {
		this.owner = owner;
		this.vcbl = vcbl;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		vcbl.onVideoPlayComplete();
	}
}
