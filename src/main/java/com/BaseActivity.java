package com;

public class BaseActivity extends Y {
}
