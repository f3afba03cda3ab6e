// Stand-in for UMeng's UMSocialService: the share controller of one descriptor; the app only holds it.
package com.umeng.socialize.controller;

public class UMSocialService {
}
