package com.qh360.utils;

/**
 * Values the functions share: the screen orientation of the last call and the game server's
 * notify address given to Qh360Init.
 */
public class Global {
	public static boolean isLandscape = false;
	public static String app_server_notify_uri = "";
}
