package com.dratavel.faceaction;

public final class R {}
