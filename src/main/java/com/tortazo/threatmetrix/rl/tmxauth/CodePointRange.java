package com.tortazo.threatmetrix.rl.tmxauth;

public abstract class CodePointRange extends Utf8Category {}
