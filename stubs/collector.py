# Stand-in report and upload server: prints each request, answers 200. Usage: collector.py PORT
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        print(self.command, self.path, self.rfile.read(int(self.headers['Content-Length'] or 0)), flush=True)
        self.send_response(200)
        self.end_headers()

    do_POST = do_GET


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
