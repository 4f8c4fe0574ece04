package cn.alrovan.jar.game360.channel;

/**
 * The payment channel that InitialAct holds; no member of it is called yet.
 */
public class ChannelEngine {
}
