package com.telvira.library.resource.provider;

import com.telvira.resource.lifecycle.BaseApplication;

public abstract class ProviderBase extends BaseApplication {
}
