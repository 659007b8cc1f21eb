#!/usr/bin/env python3
"""Stand-in for the app's backend, for running the app on this machine.

It answers the endpoints the app calls, in the encodings APIInterface sends (form fields or
multipart parts), from its own state, which starts as a copy of seed.json beside this file and
lives in memory until the server stops. Usage: python3 stubs/backend.py [port] (default 8080).
"""
import datetime
import json
import os
import re
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'seed.json')) as f:
    STATE = json.load(f)
USERS = {user['userId']: user for user in STATE['users']}
SAVED_NUMBERS = {'updatePaytmNo': 'paytmNo', 'updatephonePayNo': 'phonepayNo', 'updateGooglePayNo': 'googlepayNo'}


def fields(content_type, body):
    """The request's fields, from a form-encoded or a multipart body."""
    if content_type.startswith('multipart/form-data'):
        boundary = b'--' + content_type.split('boundary=')[1].strip('"').encode()
        form = {}
        for part in body.split(boundary)[1:-1]:
            head, _, value = part.partition(b'\r\n\r\n')
            # The value ends with the line break that comes before the next boundary.
            form[re.search(rb'name="([^"]*)"', head).group(1).decode()] = value[:-2].decode()
        return form
    return {key: values[0] for key, values in urllib.parse.parse_qs(body.decode()).items()}


def refuse(msg):
    return {'status': False, 'msg': msg}


def answer(endpoint, form):
    user = USERS.get(form.get('userId', ''))
    if endpoint == 'checkLoginPassword':
        for candidate in USERS.values():
            if candidate['mobile'] == form.get('mobile') and candidate['password'] == form.get('password'):
                return {'status': True, 'msg': 'Login successful', 'userId': candidate['userId'],
                        'name': candidate['name'], 'mobile': candidate['mobile']}
        return refuse('Invalid mobile number or password')
    if endpoint == 'pannaChart':
        chart = STATE['charts'].get(form.get('gameId', ''))
        return {'status': True, 'result': chart} if chart else refuse('No chart for this game')
    if user is None:
        return refuse('Unknown user')
    if endpoint == 'checkLogin':
        return dict(STATE['settings'], status=True, balanceAvailable=user['balance'])
    if endpoint == 'walletHistory':
        return {'status': True, 'result': user['wallet']}
    if endpoint == 'accountDetail':
        return {'status': True, 'paytmNo': user['paytmNo'], 'phonepayNo': user['phonepayNo'],
                'googlepayNo': user['googlepayNo']}
    if endpoint in SAVED_NUMBERS:
        user[SAVED_NUMBERS[endpoint]] = form.get(SAVED_NUMBERS[endpoint], '')
        return {'status': True, 'msg': 'Number saved'}
    if endpoint == 'withdrawPoint':
        amount = int(form.get('amount', '0'))
        if amount > user['balance']:
            return refuse('Insufficient balance')
        user['balance'] -= amount
        user['wallet'].insert(0, {'amount': str(amount), 'remark': 'Withdrawal to ' + form.get('method', ''),
                                  'date': datetime.datetime.now().strftime('%Y-%m-%d %H:%M')})
        return {'status': True, 'msg': 'Withdrawal request submitted'}
    if endpoint == 'gameList':
        return {'status': True, 'result': STATE['games']}
    if endpoint == 'bidHistory':
        return {'status': True, 'result': user['bids']}
    if endpoint == 'winHistory':
        return {'status': True, 'result': user['wins']}
    if endpoint == 'gameRateList':
        return {'status': True, 'result': STATE['rates']}
    if endpoint == 'changePassword':
        user['password'] = form.get('password', '')
        return {'status': True, 'msg': 'Password changed'}
    if endpoint == 'howToPlay':
        return {'status': True, 'content': STATE['howToPlay']}
    if endpoint == 'contactDetail':
        return dict(STATE['contact'], status=True)
    return None


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length', 0)))
        endpoint = self.path.strip('/').removesuffix('-jk.php')
        reply = answer(endpoint, fields(self.headers.get('Content-Type', ''), body))
        data = json.dumps(reply).encode()
        self.send_response(404 if reply is None else 200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print('backend stand-in listening on port', port)
    ThreadingHTTPServer(('', port), Handler).serve_forever()
