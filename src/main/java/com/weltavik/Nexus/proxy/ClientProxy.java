package com.weltavik.Nexus.proxy;

public class ClientProxy extends CommonProxy {
}
