package com.tortazo.threatmetrix.rl.tmxauth;

public abstract class CodeRange extends Utf8Category {}
