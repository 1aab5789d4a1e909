package com.landalio.rl.android;

import java.util.Map;

public interface ILandaLioChunkConnector {
    void sendData(Map<String, String> dataToSend);
}
