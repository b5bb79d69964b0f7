// Stand-in for Umeng's share SDK: the entity handed to post listeners.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
