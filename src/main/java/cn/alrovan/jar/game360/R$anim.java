package cn.alrovan.jar.game360;

/**
 * Resource id by name; use the field, not the number.
 */
class anim {
	public static int zsht_loading = 2130968576;
}
