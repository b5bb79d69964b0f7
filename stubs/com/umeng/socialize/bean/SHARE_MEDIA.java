// Stand-in for Umeng's share SDK: the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, TENCENT, SINA, RENREN, DOUBAN
}
