package com.velsatra.dingdongoa.mvp.model.infomation;

/**
 * Company group looked up by id (getById). No caller reads a field of it: the QR flow only needs the reply to arrive, so it carries none.
 */
public class GetByIdModel {
}
